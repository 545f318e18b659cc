package T6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text of the pane shown before the sign-in at the bank: title, body (links in it are
 * clickable) and the label of its button.
 */
public final class z1_2 implements Parcelable {
    public final String title;
    public final String body;
    public final String cta;

    public z1_2(String title, String body, String cta) {
        this.title = title;
        this.body = body;
        this.cta = cta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeString(cta);
    }

    public static final Creator<z1_2> CREATOR = new Creator<z1_2>() {
        @Override
        public z1_2 createFromParcel(Parcel parcel) {
            return new z1_2(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public z1_2[] newArray(int size) {
            return new z1_2[size];
        }
    };
}
