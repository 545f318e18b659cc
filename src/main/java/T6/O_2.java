package T6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text of the consent pane (what the user agrees to before linking a bank): title, body (links in it are
 * clickable) and the label of its button.
 */
public final class O_2 implements Parcelable {
    public final String title;
    public final String body;
    public final String cta;

    public O_2(String title, String body, String cta) {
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

    public static final Creator<O_2> CREATOR = new Creator<O_2>() {
        @Override
        public O_2 createFromParcel(Parcel parcel) {
            return new O_2(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public O_2[] newArray(int size) {
            return new O_2[size];
        }
    };
}
