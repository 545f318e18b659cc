package Mc;

/**
 * Builds durations (in milliseconds, as bc.a_2 reads them).
 */
public final class l_2 {
    private l_2() {
    }

    /** A row across the width (content in a row scope). */
    public static void g(kotlin.jvm.functions.Function3 content, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startRestartGroup(1480392587);
        new app.compose.ScaffoldLambda(content, changed, 4).invoke(composer, 0);
        runtime.RecomposeScope scope = runtimeComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.compose.ScaffoldLambda(content, changed, 3);
        }
    }

    /**
     * A divider line in color (defaults: bit 0 no modifier, bit 2 thickness 1 dp, bit 3 no start
     * indent).
     */
    public static void e(modifier.Modifier modifier, long color, float thickness, float startIndent, O.u_2 composer,
            int changed, int defaults) {
        modifier.Modifier base = (defaults & 1) != 0 || modifier == null ? Z.i_2.q : modifier;
        float shownThickness = (defaults & 4) != 0 ? 1f : thickness;
        float indent = (defaults & 8) != 0 ? 0f : startIndent;
        node.UiNodeFactory.emitLeaf((runtime.Composer) composer, base.then("divider", color, shownThickness, indent), null, null);
    }

    /** value units long. */
    public static long e0(int value, bc.c_2 unit) {
        return unit.unit.toMillis(value);
    }

    /** Compares two values, a null one first (compareValues). */
    public static int s(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
