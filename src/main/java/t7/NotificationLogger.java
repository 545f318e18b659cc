package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A logged notification: its type and message.
 */
public final class NotificationLogger implements Parcelable {
    public static final Parcelable.Creator<NotificationLogger> CREATOR = new Parcelable.Creator<NotificationLogger>() {
        @Override
        public NotificationLogger createFromParcel(Parcel in) {
            return new NotificationLogger(in.readString(), in.readString());
        }

        @Override
        public NotificationLogger[] newArray(int size) {
            return new NotificationLogger[size];
        }
    };

    public final String type;
    public final String message;

    public NotificationLogger(String type, String message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
        out.writeString(message);
    }
}
