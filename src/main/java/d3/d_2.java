package d3;

/**
 * Overflow-checked arithmetic of time values.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * The loaded content of the account verification screen: where the code went, the code input
     * (controller), the state of the code check (confirm) and of a new code (resend), and the
     * "Resend code" link, which hands "resend_code" to onClickableText.
     */
    public static void q(E2.b_2 confirm, E2.b_2 resend, z.D0_2 controller, I6.f_2 payload,
            kotlin.jvm.functions.Function1 onClickableText, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startReplaceableGroup(-1725218489);
        node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q, "Enter the code sent to " + payload.phoneNumber, null);
        node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("otpInput", controller), controller.code, null);
        app.compose.OtpStates.show(runtimeComposer, confirm);
        if (resend instanceof E2.m_2) {
            material.ProgressIndicators.circular(Z.i_2.q, 0L, 0f, 0L, 0, runtimeComposer, 0, 30);
        } else {
            kotlin.jvm.functions.Function0 resendCode = () -> onClickableText.invoke("resend_code");
            node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("clickable", true, resendCode), "Resend code", null);
        }
        runtimeComposer.end(false);
    }

    /** first + second; throws ArithmeticException on overflow. */
    public static long j0(long first, long second) {
        return Math.addExact(first, second);
    }

    /** value * factor; throws ArithmeticException on overflow. */
    public static long k0(long value, int factor) {
        return Math.multiplyExact(value, (long) factor);
    }
}
