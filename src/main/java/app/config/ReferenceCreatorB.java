/*
 * Another Parcelable creator for Reference2, delegating to its Parcel constructor and making
 * Reference2 arrays.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferenceCreatorB implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new Reference2[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new Reference2(parcel);
    }
}
