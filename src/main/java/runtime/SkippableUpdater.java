package runtime;

/**
 * The updater handed to a node's modifier materializer: the composer whose current node it sets.
 */
public final class SkippableUpdater {
    public final O.u_2 composer;

    public SkippableUpdater(O.u_2 composer) {
        this.composer = composer;
    }
}
