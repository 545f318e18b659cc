package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A postal address: name, three address lines, city, region, country, postal code, phone, whether
 * it is a post box, and company.
 */
public final class InstrumentDetails implements Parcelable {
    public static final Parcelable.Creator<InstrumentDetails> CREATOR = new maps.parcel.MapObjectCreator(27);

    public String name;
    public String line1;
    public String line2;
    public String line3;
    public String city;
    public String region;
    public String country;
    public String postalCode;
    public String phone;
    public boolean postBox;
    public String company;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeString(out, 2, name);
        ByteCodec.writeString(out, 3, line1);
        ByteCodec.writeString(out, 4, line2);
        ByteCodec.writeString(out, 5, line3);
        ByteCodec.writeString(out, 6, city);
        ByteCodec.writeString(out, 7, region);
        ByteCodec.writeString(out, 8, country);
        ByteCodec.writeString(out, 9, postalCode);
        ByteCodec.writeString(out, 10, phone);
        ByteCodec.writeBoolean(out, 11, postBox);
        ByteCodec.writeString(out, 12, company);
        ByteCodec.endObject(out, start);
    }
}
