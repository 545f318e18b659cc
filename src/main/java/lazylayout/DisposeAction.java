package lazylayout;

/**
 * What ends an effect (dispose()): kind 0 releases a PinnedHolder, 1 unpins a PinnedItem, 4
 * disposes a DisposableOwner.
 */
public final class DisposeAction {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void dispose() {
        switch (kind) {
            case 0:
                ((PinnedHolder) target).release();
                break;
            case 1:
                ((PinnedItem) target).unpin();
                break;
            case 4:
                ((disposables.DisposableOwner) target).dispose();
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
