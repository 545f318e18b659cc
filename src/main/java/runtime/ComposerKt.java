package runtime;

/**
 * Composer calls of compiled composables: update sets a property of the current node when it is
 * new or changed; invalidApplier fails a node made under another applier.
 */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static void update(Composer composer, node.ComposeNodeKey key, Object value) {
        RuntimeHelpers.setNodeProperty(composer, key, value);
    }

    public static void invalidApplier() {
        RuntimeHelpers.invalidApplier();
    }
}
