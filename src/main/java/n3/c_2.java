package n3;

import Dc.x_2;

/**
 * Helpers of the compiled code: S parses a media type.
 */
public final class c_2 {
    private c_2() {
    }

    /** The loading content of a screen: a spinner filling it. */
    public static void h(int changed, O.u_2 composer) {
        material.ProgressIndicators.circular(layout.Sizing.fillMaxSize(modifier.EmptyModifier.instance), 0L, 0f, 0L, 0,
                (runtime.Composer) composer, 0, 30);
    }

    /** A screen's body: content in a column padded 24 dp, 16 dp at the top. */
    public static void o(kotlin.jvm.functions.Function3 content, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startRestartGroup(-1136069393);
        new app.compose.ScaffoldLambda(content, changed, 2).invoke(composer, 0);
        runtime.RecomposeScope scope = runtimeComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.compose.ScaffoldLambda(content, changed, 1);
        }
    }

    /** The media type text names. */
    public static x_2 S(String text) {
        return new x_2(text);
    }
}
