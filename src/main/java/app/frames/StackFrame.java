package app.frames;

/**
 * A suspended call that can name the call that waits on it.
 */
public interface StackFrame {
    StackFrame getCallerFrame();
}
