package app.payment2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a payment handler from a parcel. The handler writes nothing, so a new one comes back;
 * initialize must run on it again.
 */
public final class StripePaymentHandlerCreator implements Parcelable.Creator<StripePaymentHandler> {
    @Override
    public StripePaymentHandler createFromParcel(Parcel parcel) {
        return new StripePaymentHandler();
    }

    @Override
    public StripePaymentHandler[] newArray(int size) {
        return new StripePaymentHandler[size];
    }
}
