package t7;

import android.os.Parcelable;

/**
 * The creator of parcelled new payment methods (e1_2) under the name parcel readers use.
 */
public final class PaymentMethodCreateParams {
    public static final Parcelable.Creator<e1_2> CREATOR = e1_2.CREATOR;

    private PaymentMethodCreateParams() {
    }
}
