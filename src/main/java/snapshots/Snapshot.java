package snapshots;

/**
 * A view of state that reads run inside; the snapshot current on a thread is the one reads see.
 */
public class Snapshot {
    public final Snapshot parent;
    public boolean disposed;

    public Snapshot(Snapshot parent) {
        this.parent = parent;
    }

    /** Makes this snapshot current on this thread and gives the one that was. */
    public Snapshot makeCurrent() {
        Snapshot previous = Snapshots.threadSnapshot.get();
        Snapshots.threadSnapshot.set(this);
        return previous;
    }

    public static void restoreCurrent(Snapshot previous) {
        Snapshots.threadSnapshot.set(previous);
    }

    public void dispose() {
        disposed = true;
    }
}
