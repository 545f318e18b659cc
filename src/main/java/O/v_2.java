package O;

/**
 * Holders of observable values.
 */
public final class v_2 {
    /** The composer's key of a composable's content (see V_2). */
    public static final V_2 a = new V_2("content");

    private static final int CHANGED_LOW_BITS = 0b10010010010010010010010010010;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /**
     * The changed flags a recomposition hands on: each argument's 3-bit state, with "static" read
     * as "same" (updateChangedFlags).
     */
    public static int P(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** A node made under a composer whose applier is not the UI's. */
    public static void E() {
        runtime.RuntimeHelpers.invalidApplier();
    }

    /** Sets a property of the node being made or updated when it is new or its value changed (Updater.set). */
    public static void N(u_2 composer, kotlin.jvm.functions.Function2 setter, Object value) {
        runtime.RuntimeHelpers.setNodeProperty((runtime.Composer) composer, setter, value);
    }

    /**
     * Runs effect after the pass in which key first appears or changes (DisposableEffect); effect
     * gives the Function0 that undoes it, run before it runs again.
     */
    public static void b(Object key, kotlin.jvm.functions.Function1 effect, u_2 composer) {
        runtime.RuntimeHelpers.disposableEffect(key, () -> effect.invoke(key), (runtime.Composer) composer);
    }

    /** Composes content with the given composition locals provided (CompositionLocalProvider). */
    public static void a(d0_2[] values, kotlin.jvm.functions.Function2 content, u_2 composer, int changed) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startReplaceableGroup(-1390796515);
        java.util.Map<runtime.CompositionLocal, Object> before = new java.util.HashMap<>();
        for (d0_2 value : values) {
            before.put(value.local, runtimeComposer.k(value.local));
            runtimeComposer.provide(value.local, value.value);
        }
        content.invoke(runtimeComposer, (changed >> 3) & 14);
        for (java.util.Map.Entry<runtime.CompositionLocal, Object> entry : before.entrySet()) {
            runtimeComposer.provide(entry.getKey(), entry.getValue());
        }
        runtimeComposer.end(false);
    }

    /** A holder starting at value that keeps a new value only when policy sees a change. */
    public static X_2 G(Object value, Q_2 policy) {
        return new X_2() {
            Object current = value;

            @Override
            public Object getValue() {
                return current;
            }

            @Override
            public void setValue(Object next) {
                if (policy.changed(current, next)) {
                    current = next;
                }
            }
        };
    }
}
