/*
 * Carries a status code and a message that may be null as a Parcelable. writeToParcel writes the
 * int and then the string, and CREATOR reads them back in that same order.
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The status of a request to a service: its code (0 success) and message (or null).
 */
public final class StatusHolder implements Parcelable {
    public static final Parcelable.Creator<StatusHolder> CREATOR = new Parcelable.Creator<StatusHolder>() {
        @Override
        public StatusHolder createFromParcel(Parcel in) {
            // Must match the write order of int first, then string. A null message is written as
            // null and read back as null.
            return new StatusHolder(in.readInt(), in.readString());
        }

        @Override
        public StatusHolder[] newArray(int size) {
            return new StatusHolder[size];
        }
    };

    public final int code;
    public final String message;

    public StatusHolder(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
    }
}
