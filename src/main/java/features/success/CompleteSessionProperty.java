/*
 * Declares one shared property accessor, built from the SuccessState class, the name
 * completeSession and a getter signature; get returns the result of b() on the receiver.
 */
package features.success;

import Rb.p_2;

import com.stripe.android.financialconnections.features.success.SuccessState;

public final class CompleteSessionProperty extends p_2 {
    public static final CompleteSessionProperty completeSessionProperty = new CompleteSessionProperty(SuccessState.class, "completeSession", "getCompleteSession()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a SuccessState fails here with ClassCastException.
        SuccessState state = (SuccessState) receiver;
        return state.b();
    }

    public CompleteSessionProperty(Class clazz, String name, String signature, int flags) {
        super(clazz, name, signature, flags);
    }
}
