/*
 * A single shared property reference named "payload" on AccountPickerState; get casts its argument
 * to that state and returns the result of its d() method.
 */
package app.accountpicker;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;

public final class PayloadPropertyReference extends Rb.p_2 {
    public static final PayloadPropertyReference payloadProperty = new PayloadPropertyReference(AccountPickerState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        // An argument that is not an AccountPickerState throws ClassCastException.
        return ((AccountPickerState) obj).d();
    }

    public PayloadPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
