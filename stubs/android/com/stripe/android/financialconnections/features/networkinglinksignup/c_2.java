// Stand-in for the payment SDK's saved-details sign-up screen contents (the SDK is not served here).
package com.stripe.android.financialconnections.features.networkinglinksignup;

/**
 * The saved-details sign-up screen's contents: d the form (email, phone) and its save button,
 * enabled once both are given, that hands the form to onSave.
 */
public final class c_2 {
    private c_2() {
    }

    public static void d(signup.SignupForm form, functions.ExecuteCallback onSave, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1840197372);
        node.UiNodeFactory.emitLeaf(runtimeComposer, modifier.EmptyModifier.instance.then("label", "Email"), form.email, null);
        node.UiNodeFactory.emitLeaf(runtimeComposer, modifier.EmptyModifier.instance.then("label", "Phone"), form.phone, null);
        node.UiNodeFactory.emitButton(runtimeComposer, "Save", form.isComplete(), () -> onSave.invoke(form));
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.api.ComposeLambda(form, onSave, changed, 25));
    }
}
