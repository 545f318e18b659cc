/*
 * Composes the bank screens' failure contents. b, h and j each open a restart group with their own
 * key, emit the shared failure content through failure, and end the group with a
 * ComposableLambdaContent that keeps their arguments (kinds 2, 3 and 4), so the runtime can
 * compose them again. q instead works in a replaceable group: it shows the error's text and a
 * close control that passes the error to onCloseWithError. F only forwards a view to
 * ComposeUtils.lock.
 */
package m4;

import io.ralbetia.padamvx.R;
import kotlin.jvm.functions.Function1;
import node.UiNodeFactory;
import runtime.Composer;
import uikit.StringResources;

/**
 * Bank screens' contents: q the failure content (the error's message and a button that closes the
 * flow with it).
 */
public final class a_2 {
    private a_2() {
    }

    /** Shows a control's state only: taps no longer change it (app.ui.util2.ComposeUtils.lock). */
    public static void F(android.view.View view) {
        app.ui.util2.ComposeUtils.lock(view);
    }

    /** The planned-downtime failure: its message, then the buttons to select another bank and to enter the details manually. */
    public static void b(B6.c_2 error, Qb.a_2 onSelectAnotherBank, Qb.a_2 onEnterManually, O.u_2 composer, int changed) {
        Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1394287137);
        failure(runtimeComposer, error, onSelectAnotherBank, onEnterManually);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) error,
                (Object) onSelectAnotherBank, (Object) onEnterManually, changed, 2));
    }

    /** The unplanned-downtime failure, as b. */
    public static void h(B6.f_2 error, Qb.a_2 onSelectAnotherBank, Qb.a_2 onEnterManually, O.u_2 composer, int changed) {
        Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1810937353);
        failure(runtimeComposer, error, onSelectAnotherBank, onEnterManually);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) error,
                (Object) onSelectAnotherBank, (Object) onEnterManually, changed, 3));
    }

    /** The no-account-numbers failure, as b. */
    public static void j(B6.g error, Qb.a_2 onSelectAnotherBank, Qb.a_2 onEnterManually, O.u_2 composer, int changed) {
        Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 733946255);
        failure(runtimeComposer, error, onSelectAnotherBank, onEnterManually);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) error,
                (Object) onSelectAnotherBank, (Object) onEnterManually, changed, 4));
    }

    /**
     * Emits the message first, then the select-another-bank button, then the enter-manually
     * button; b, h and j differ only in the error type, the group key and the content kind.
     */
    private static void failure(Composer composer, Exception error, Qb.a_2 onSelectAnotherBank, Qb.a_2 onEnterManually) {
        UiNodeFactory.emitText(composer, error.getMessage());
        UiNodeFactory.emitButton(composer, StringResources.stringResource(R.string.action_select_another_bank, composer), true, onSelectAnotherBank);
        UiNodeFactory.emitButton(composer, StringResources.stringResource(R.string.action_enter_details_manually, composer), true, onEnterManually);
    }

    public static void q(Throwable error, Function1 onCloseWithError, O.u_2 composer, int changed) {
        Composer runtimeComposer = (Composer) composer;
        runtimeComposer.startReplaceableGroup(-1163213581);
        // getMessage can be null, so the throwable's toString is shown instead, which names its
        // class.
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q, message, null);
        // The lambda captures error, so a tap closes the flow with the same throwable whose text
        // is shown above.
        kotlin.jvm.functions.Function0 close = () -> onCloseWithError.invoke(error);
        UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("clickable", true, close), StringResources.stringResource(R.string.action_close, runtimeComposer), null);
        // Closes the group opened at the start of q; there is no early return, so the group is
        // always ended.
        runtimeComposer.end(false);
    }
}
