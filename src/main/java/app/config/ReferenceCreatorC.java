/*
 * Parcelable creator for PaymentSource, the type ContractCreator reads into the reference field;
 * it delegates to PaymentSource's Parcel constructor.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferenceCreatorC implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new PaymentSource[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new PaymentSource(parcel);
    }
}
