/*
 * Rebuilds parcelled payment-screen states by kind; kind 2 is the only one handled, giving a
 * PaymentState read from the parcel or a PaymentState array.
 */
package app.payment.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds parcelled payment-screen states; the kind tells which type: 2 is PaymentState.
 */
public final class StateParcelCreator implements Parcelable.Creator {
    public final int kind;

    public StateParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any other kind throws IllegalStateException naming it, in both methods, so a creator
        // made with another number fails on first use.
        if (kind != 2) {
            throw new IllegalStateException("No parcelled type of kind " + kind);
        }
        return new PaymentState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 2) {
            throw new IllegalStateException("No parcelled type of kind " + kind);
        }
        return new PaymentState[size];
    }
}
