/*
 * Rebuilds a BookingRatingData from a Parcel and sizes arrays of that type. It reads a JSON
 * string, the rating, the review count, a comment and the reviewer name, in that fixed order, so
 * any writer must emit the same sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import Rb.k_2;

public final class OfferCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The try block lets the checked JSONException from parsing escape through sneakyThrow
        // without a throws clause; that call never returns, so the throw in the catch only
        // satisfies Java's return rules.
        try {
            k_2.f(parcel, "parcel");
            BookingRatingData ratingData = new BookingRatingData();
            String jsonStr = parcel.readString();
            // A null string leaves the object's own default in place, here and for the comment and
            // name below.
            if (jsonStr != null) {
                ratingData.json = new JSONObject(jsonStr);
            }

            ratingData.rating = parcel.readInt();
            ratingData.reviewCount = parcel.readInt();
            String comment = parcel.readString();
            if (comment != null) {
                ratingData.comment = comment;
            }
            String name = parcel.readString();
            if (name != null) {
                ratingData.reviewerName = name;
            }
            return ratingData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new BookingRatingData[size];
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
