package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * The rating of a booking: the mark, how many reviews, the comment and who wrote it.
 */
public final class BookingRatingData implements Parcelable {
    public static final OfferCreator CREATOR = new OfferCreator();

    public JSONObject json = new JSONObject();
    public int rating = -1;
    public int reviewCount;
    public String comment = "";
    public String reviewerName = "";

    @Override
    public int describeContents() {
        return 0;
    }

    /** OfferCreator's order: JSON text, rating, review count, comment, reviewer name. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json.toString());
        parcel.writeInt(rating);
        parcel.writeInt(reviewCount);
        parcel.writeString(comment);
        parcel.writeString(reviewerName);
    }
}
