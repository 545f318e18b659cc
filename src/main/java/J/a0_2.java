package J;

import java.util.Arrays;

/**
 * Array helpers.
 */
public final class a0_2 {
    /** value rounded to the nearest int, halves away from zero. */
    public static int B0(float value) {
        return (int) (value + (value < 0f ? -0.5f : 0.5f));
    }

    /**
     * The link-verification screen: a spinner while its payload loads, the failure (closing with
     * onCloseFromError) or the code entry (r), and a close button (onClose).
     */
    public static void i(com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState state,
            Qb.a_2 onClose, Qb.c_2 onCloseFromError, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1627437463);
        node.UiNodeFactory.emitButton(runtimeComposer, uikit.StringResources.stringResource(io.ralbetia.padamvx.R.string.action_close, runtimeComposer), true, onClose);
        E2.b_2 payload = state.getPayload();
        if (payload instanceof E2.h_2) {
            m4.a_2.q(((E2.h_2) payload).b, onCloseFromError, composer, 8);
        } else if (payload instanceof E2.b0_2) {
            N6.e_2 loaded = (N6.e_2) ((E2.b0_2) payload).b;
            E2.b_2 confirm = state.getConfirmVerification() != null ? state.getConfirmVerification() : E2.c0_2.b;
            r(confirm, loaded.otpController, loaded, composer, 8);
        } else {
            n3.c_2.h(0, composer);
        }
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) state,
                (Object) onClose, (Object) onCloseFromError, changed, 17));
    }

    /** The code entry of the link-verification screen: the input (controller) and the state of the check (confirm). */
    public static void r(E2.b_2 confirm, z.D0_2 controller, N6.e_2 payload, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1071498372);
        node.UiNodeFactory.emitText(runtimeComposer, uikit.StringResources.stringResource(io.ralbetia.padamvx.R.string.verification_code_prompt, runtimeComposer));
        node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("otpInput", controller), controller.code, null);
        app.compose.OtpStates.show(runtimeComposer, confirm);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) confirm,
                (Object) controller, (Object) payload, changed, 18));
    }

    /** A copy of the bytes, so later changes to the source don't reach the holder. */
    public static byte[] G(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }

    /** Two ints packed in a long: x in the high 32 bits, y in the low 32 bits (an offset in pixels). */
    public static long g(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
