/*
 * Acts as a bound reference to one of two view model methods. receiver is the view model, and mode
 * picks the method that invoke calls with its single argument before returning Unit.
 */
package callbacks;

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A reference to a one-argument view model method: mode 21 onCloseFromErrorClick of the sheet,
 * 22 onClickableTextClick of the warm-up screen.
 */
public final class UnitFunctionReference extends Lambda<Unit> implements Function1<Object, Unit> {
    private final int mode;

    private final Object receiver;

    public UnitFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        // Only the arity goes to Lambda; receiver and mode are all that invoke uses.
        super(arity);
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object argument) {
        // Only 21 calls the sheet, with a Throwable. Any other mode casts receiver to the warm-up
        // view model and the argument to String, so a mismatched receiver or argument throws
        // ClassCastException.
        if (mode == 21) {
            ((FinancialConnectionsSheetNativeViewModel) receiver).onCloseFromErrorClick((Throwable) argument);
        } else {
            ((NetworkingLinkLoginWarmupViewModel) receiver).onClickableTextClick((String) argument);
        }
        return Unit.INSTANCE;
    }
}
