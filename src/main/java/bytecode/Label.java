package bytecode;

/**
 * A position in a method's code that jumps can target; its offset is known once it is visited.
 */
public final class Label {
    public int offset = -1;

    public boolean isResolved() {
        return offset >= 0;
    }
}
