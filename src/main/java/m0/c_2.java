package m0;

/**
 * A bank screen over a background value: h shows a spinner while it loads, the failure (closing
 * with onCloseFromError), or the loaded value with a continue button (onContinue).
 */
public final class c_2 {
    private c_2() {
    }

    public static void h(E2.b_2 value, Qb.a_2 onContinue, Qb.c_2 onCloseFromError, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1380416536);
        if (value instanceof E2.h_2) {
            m4.a_2.q(((E2.h_2) value).b, onCloseFromError, composer, 8);
        } else if (value instanceof E2.b0_2) {
            node.UiNodeFactory.emitText(runtimeComposer, String.valueOf(((E2.b0_2) value).b));
            node.UiNodeFactory.emitButton(runtimeComposer, uikit.StringResources.stringResource(io.ralbetia.padamvx.R.string.action_continue, runtimeComposer), true, onContinue);
        } else {
            n3.c_2.h(0, composer);
        }
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) value,
                (Object) onContinue, (Object) onCloseFromError, changed, 20));
    }
}
