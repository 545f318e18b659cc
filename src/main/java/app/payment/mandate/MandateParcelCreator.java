/*
 * Rebuilds SavedAccount values from a parcel by reading six strings in a fixed order. Any kind
 * other than 2 throws, both when reading and when making arrays.
 */
package app.payment.mandate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds parcelled mandate accounts; the kind tells which type: 2 is SavedAccount (its six
 * strings in the order writeToParcel writes them).
 */
public final class MandateParcelCreator implements Parcelable.Creator {
    public final int kind;

    public MandateParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 2) {
            throw new IllegalStateException("No parcelled type of kind " + kind);
        }
        // Each readString consumes the next value, so these locals must keep the writer's order.
        // Swapping two of them would silently mix fields such as bankName and last4.
        String sessionId = parcel.readString();
        String intentId = parcel.readString();
        String bankName = parcel.readString();
        String last4 = parcel.readString();
        String primaryButtonText = parcel.readString();
        String mandateText = parcel.readString();
        return new SavedAccount(sessionId, intentId, bankName, last4, primaryButtonText, mandateText);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 2) {
            throw new IllegalStateException("No parcelled type of kind " + kind);
        }
        return new SavedAccount[size];
    }
}
