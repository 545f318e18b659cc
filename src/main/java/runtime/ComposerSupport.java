package runtime;

/**
 * Composer calls of compiled card composables: setNodeValue (updateNode) sets a property of the
 * current node when new or changed; invalidApplier fails a node made under another applier;
 * provideLocals composes content with composition locals provided.
 */
public final class ComposerSupport {
    private ComposerSupport() {
    }

    public static void setNodeValue(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        RuntimeHelpers.setNodeProperty(composer, setter, value);
    }

    public static void invalidApplier() {
        RuntimeHelpers.invalidApplier();
    }

    /** The composer's key of a composable's content (O.v_2.a). */
    public static final composition.Token TOKEN = O.v_2.a;

    /** The changed flags a recomposition hands on (O.v_2.P). */
    public static int updateChangedFlags(int flags) {
        return O.v_2.P(flags);
    }

    /** setNodeValue under the name dispatch lambdas call. */
    public static void updateNode(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        setNodeValue(composer, setter, value);
    }

    /** Composes content with the given composition locals provided (each an O.d0_2). */
    public static void provideLocals(composition.LocalValue[] values, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed) {
        O.d0_2[] provided = new O.d0_2[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = (O.d0_2) values[i];
        }
        O.v_2.a(provided, content, composer, changed);
    }
}
