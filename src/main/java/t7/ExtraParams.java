package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra parameters of a request, as JSON text.
 */
public final class ExtraParams implements Parcelable {
    public static final Parcelable.Creator<ExtraParams> CREATOR = new Parcelable.Creator<ExtraParams>() {
        @Override
        public ExtraParams createFromParcel(Parcel in) {
            return new ExtraParams(in.readString());
        }

        @Override
        public ExtraParams[] newArray(int size) {
            return new ExtraParams[size];
        }
    };

    public final String json;

    public ExtraParams(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json);
    }
}
