/*
 * Starts the address form flow on its loading screen: when the nav controller's back stack is
 * empty it navigates to "Loading", and a later recomposition, finding the stack no longer empty,
 * navigates nowhere.
 */
package J7;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the address form sheet (kind 1): the flow starts on its loading screen.
 */
public final class e_2 implements Function2<Object, Object, Unit> {
    public final H1.C_2 navController;
    public final AddressElementActivity activity;
    public final int kind;

    public e_2(H1.C_2 navController, AddressElementActivity activity, int kind) {
        this.navController = navController;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // Without this check each recomposition would navigate to "Loading" again.
        if (navController.backStack.isEmpty()) {
            navController.navigate("Loading");
        }
        return Unit.INSTANCE;
    }
}
