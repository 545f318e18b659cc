package snapshots;

import kotlin.jvm.functions.Function1;

/**
 * The current snapshot of each thread, and snapshots taken over it.
 */
public final class Snapshots {
    public static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();

    /** A snapshot that sees what parent sees; observers are not tracked here. */
    public static Snapshot takeTransparent(Snapshot parent, Function1 readObserver, boolean ownsParent) {
        return new Snapshot(parent);
    }
}
