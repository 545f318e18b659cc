package n3;

import Dc.x_2;

/**
 * Helpers of the compiled code: S parses a media type.
 */
public final class c_2 {
    private c_2() {
    }

    /** The modifier of the one-time code input that controller fills. */
    public static Z.l_2 H(z.D0_2 controller) {
        return new Z.l_2(Z.i_2.q.then("otpInput", controller).elements);
    }

    /**
     * The save button of a pane: runs onClick when enabled and not loading (defaults bit 2: not
     * loading); modifier ties it to the input it submits.
     */
    public static void g(boolean enabled, Z.l_2 modifier, boolean loading, Qb.a_2 onClick, O.u_2 composer, int changed,
            int defaults) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        boolean busy = (defaults & 4) == 0 && loading;
        runtimeComposer.startReplaceableGroup(1622716290);
        node.UiNodeFactory.emitLeaf(runtimeComposer, modifier.then("clickable", enabled && !busy, onClick), "Save", null);
        if (busy) {
            h(0, composer);
        }
        runtimeComposer.end(false);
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

    /** The modifier clipping its content to shape. */
    public static Z.l_2 v(modifier.Modifier modifier, I.e_2 shape) {
        return new Z.l_2(modifier.then("clip", shape).elements);
    }

    /**
     * The e-mail input of the sign-up card, across the width: editable while enabled and the step
     * is the e-mail's; while the e-mail is being checked a spinner shows beside it. The input
     * attaches to focusRequester.
     */
    public static void f(boolean enabled, app.polling.AccountKind email, app.input.InputMode mode,
            c0.l_2 focusRequester, O.u_2 composer, int changed, int defaults) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startReplaceableGroup(-1524812350);
        node.UiNodeFactory.emitLayout(runtimeComposer, C.Y_2.a(C.i_2.b, Z.a_2.z, composer), C.a0_2.c(Z.i_2.q), () -> {
            email.field(C.a0_2.e(Z.i_2.q.then("focusRequester", focusRequester), 1f),
                    enabled && mode == app.input.InputMode.InputtingEmail, runtimeComposer);
            runtimeComposer.startReplaceableGroup(-1524812000);
            if (mode == app.input.InputMode.VerifyingEmail) {
                material.ProgressIndicators.circular(I5.f_2.W(Z.i_2.q, 8f, 0f, 0f, 0f, 14), 0L, 2f, 0L, 0,
                        runtimeComposer, 0, 0);
            }
            runtimeComposer.end(false);
            return kotlin.Unit.INSTANCE;
        });
        runtimeComposer.end(false);
    }

    /** The media type text names. */
    public static x_2 S(String text) {
        return new x_2(text);
    }
}
