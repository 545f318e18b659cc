/*
 * Carries a token's id and type through a Parcel. writeToParcel writes id then type, and CREATOR
 * reads them back in that same order, so the two must change together.
 */
package n6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a token stands for: its id and type.
 */
public final class TokenData implements Parcelable {
    public static final Parcelable.Creator<TokenData> CREATOR = new Parcelable.Creator<TokenData>() {
        @Override
        public TokenData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes id.
            return new TokenData(in.readString(), in.readString());
        }

        @Override
        public TokenData[] newArray(int size) {
            return new TokenData[size];
        }
    };

    public final String id;
    public final String type;

    public TokenData(String id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(type);
    }
}
