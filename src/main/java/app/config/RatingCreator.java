/*
 * Rebuilds a Rating from a Parcel by reading ints for index, value, count and total, in that
 * order, from a newly made Rating.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i3) {
        return new Rating[i3];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Rating rating = new Rating();
        rating.index = parcel.readInt();
        if (rating.value != Integer.MAX_VALUE) {
            rating.value = parcel.readInt();
        }
        // count and total are plain ints read back to back, so their order must match the writer.
        rating.count = parcel.readInt();
        rating.total = parcel.readInt();
        return rating;
    }
}
