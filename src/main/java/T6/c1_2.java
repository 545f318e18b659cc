package T6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text of an information pane of the bank screens: title, body (links in it are
 * clickable) and the label of its button.
 */
public final class c1_2 implements Parcelable {
    public final String title;
    public final String body;
    public final String cta;

    public c1_2(String title, String body, String cta) {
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

    public static final Creator<c1_2> CREATOR = new Creator<c1_2>() {
        @Override
        public c1_2 createFromParcel(Parcel parcel) {
            return new c1_2(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public c1_2[] newArray(int size) {
            return new c1_2[size];
        }
    };
}
