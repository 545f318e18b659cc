/*
 * A message of a wallet object, a header and body pair that travels in a Parcel: writeToParcel
 * writes header then body, and CREATOR reads them back in that same order, so the two sides must
 * change together.
 */
package v3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message of a wallet object: header and body.
 */
public final class Line implements Parcelable {
    public static final Parcelable.Creator<Line> CREATOR = new Parcelable.Creator<Line>() {
        @Override
        public Line createFromParcel(Parcel in) {
            // Reads header before body, as writeToParcel wrote them; a null written string reads
            // back as null.
            return new Line(in.readString(), in.readString());
        }

        @Override
        public Line[] newArray(int size) {
            return new Line[size];
        }
    };

    public final String header;
    public final String body;

    public Line(String header, String body) {
        this.header = header;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(header);
        out.writeString(body);
    }
}
