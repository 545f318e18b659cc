package disposables;

/**
 * Owns something to let go when its effect ends: dispose().
 */
public interface DisposableOwner {
    void dispose();
}
