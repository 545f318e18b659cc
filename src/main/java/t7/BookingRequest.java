package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer to a look-up: whether the customer exists, the session (or null) and the error
 * message.
 */
public final class BookingRequest implements Parcelable {
    public static final Parcelable.Creator<BookingRequest> CREATOR = new parcel.MultiParcelCreator(28);

    public final boolean exists;
    public final Booking booking;
    public final String errorMessage;

    public BookingRequest(boolean exists, Booking booking, String errorMessage) {
        this.exists = exists;
        this.booking = booking;
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(exists ? 1 : 0);
        if (booking == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            booking.writeToParcel(out, flags);
        }
        out.writeString(errorMessage);
    }
}
