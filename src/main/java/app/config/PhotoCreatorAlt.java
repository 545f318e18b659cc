/*
 * A second Parcelable creator for MultiDateOption; it delegates to the same Parcel constructor and
 * makes arrays of that type.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhotoCreatorAlt implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new MultiDateOption[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new MultiDateOption(parcel);
    }
}
