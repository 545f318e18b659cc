// Stand-in for the payment SDK's bank sign-in screen contents (the SDK is not served here).
package com.stripe.android.financialconnections.features.partnerauth;

/**
 * The bank sign-in screen's contents: c the pane shown before the sign-in at the bank, b the bank's logo.
 */
public final class b_2 {
    private b_2() {
    }

    /** The bank's logo, loaded from its URL, in modifier. */
    public static void b(modifiers.UiModifier modifier, String logoUrl, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1204583476);
        node.UiNodeFactory.emitLeaf(runtimeComposer, modifier.then("image", logoUrl), null, null);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.api.ComposeLambda(modifier, logoUrl, changed, 27));
    }

    /** The pane's title, body (its links go to onClickableText) and continue button (onContinue). */
    public static void c(Qb.a_2 onContinue, T6.z1_2 prepane, Qb.c_2 onClickableText, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1425491178);
        G1.a_2.pane(runtimeComposer, prepane.title, prepane.body, prepane.cta, onClickableText, onContinue);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) onContinue,
                (Object) prepane, (Object) onClickableText, changed, 19));
    }
}
