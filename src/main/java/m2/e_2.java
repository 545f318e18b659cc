package m2;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import ui.navigation.FallbackHandler;
import ui.navigation.Navigator;

/**
 * Navigation helpers: P opens a destination from an activity with extras (and closes that
 * activity when finish is set), Q opens one from a context (the activity of a fragment).
 */
public final class e_2 {
    private e_2() {
    }

    public static void P(Activity activity, FallbackHandler destination, Map extras, boolean finish) {
        Navigator.navigate(destination, activity, extras);
        if (finish) {
            activity.finish();
        }
    }

    /**
     * The bank screens' top bar: a back button when state allows it, the logo unless hidden, and
     * a close button.
     */
    public static void e(com.stripe.android.financialconnections.ui.w_2 state, Qb.a_2 onBack, Qb.a_2 onClose, O.u_2 composer,
            int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1153375612);
        node.UiNodeFactory.emitLayout(runtimeComposer, C.Y_2.a(C.i_2.b, Z.a_2.A, composer), Z.i_2.q, () -> {
            if (state.allowBackNavigation) {
                node.UiNodeFactory.emitButton(runtimeComposer, uikit.StringResources.stringResource(io.ralbetia.padamvx.R.string.dialog_back_button, runtimeComposer), true, onBack);
            }
            if (!state.hideLogo) {
                node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("image", "logo"), null, null);
            }
            node.UiNodeFactory.emitButton(runtimeComposer, uikit.StringResources.stringResource(io.ralbetia.padamvx.R.string.action_close, runtimeComposer), true, onClose);
            return kotlin.Unit.INSTANCE;
        });
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) state,
                (Object) onBack, (Object) onClose, changed, 1));
    }

    public static void Q(FallbackHandler destination, Context context, Map extras) {
        Navigator.navigate(destination, (Activity) context, extras);
    }
}
