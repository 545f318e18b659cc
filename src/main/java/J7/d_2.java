package J7;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A screen of the address form flow, chosen by kind: 0 the address input, 1 the autocomplete.
 * The payment SDK's address screens are not rebuilt here: this stand-in composes nothing.
 */
public final class d_2 implements Function3<Object, Object, Object, Unit> {
    public final AddressElementActivity activity;
    public final int kind;

    public d_2(AddressElementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
