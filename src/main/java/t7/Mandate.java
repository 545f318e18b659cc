package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The mandate a customer accepted: its type, IP address and user agent.
 */
public final class Mandate implements Parcelable {
    public static final Parcelable.Creator<Mandate> CREATOR = new Parcelable.Creator<Mandate>() {
        @Override
        public Mandate createFromParcel(Parcel in) {
            return new Mandate(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Mandate[] newArray(int size) {
            return new Mandate[size];
        }
    };

    public final String type;
    public final String ipAddress;
    public final String userAgent;

    public Mandate(String type, String ipAddress, String userAgent) {
        this.type = type;
        this.ipAddress = ipAddress;
        this.userAgent = userAgent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
        out.writeString(ipAddress);
        out.writeString(userAgent);
    }
}
