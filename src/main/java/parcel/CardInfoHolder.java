package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card of a wallet: its network and class (codes), its description and its last digits.
 */
public final class CardInfoHolder implements Parcelable {
    public static final Parcelable.Creator<CardInfoHolder> CREATOR = new maps.parcel.MapObjectCreator(23);

    public final int network;
    public final int cardClass;
    public final String description;
    public final String details;

    public CardInfoHolder(int network, int cardClass, String description, String details) {
        this.network = network;
        this.cardClass = cardClass;
        this.description = description;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeString(out, 2, description);
        ByteCodec.writeString(out, 3, details);
        ByteCodec.writeInt(out, 4, network);
        ByteCodec.writeInt(out, 5, cardClass);
        ByteCodec.endObject(out, start);
    }
}
