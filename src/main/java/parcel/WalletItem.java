/*
 * Holds a wallet object's details in final fields, each set once by the constructor, and writes
 * them into a Parcel as numbered fields for the creator of kind 3 to read. Strings, the state
 * code, the flag, the lists and the two v3 objects are each written with the ByteCodec call for
 * their type, under ids 2 to 23 in field order.
 */
package parcel;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;

/**
 * A wallet object (a loyalty card, offer or ticket): id, class id, name, issuer, barcode
 * (alternate text, type, value, label), program and account names, state, messages, address,
 * locations, info title and body, text modules, whether it has info, image modules, links, info
 * modules and validity.
 */
public final class WalletItem implements Parcelable {
    public static final Parcelable.Creator<WalletItem> CREATOR = new MultiParcelCreator(3);

    public final String id;
    public final String classId;
    public final String name;
    public final String issuerName;
    public final String barcodeText;
    public final String barcodeType;
    public final String barcodeValue;
    public final String barcodeLabel;
    public final String programName;
    public final String accountName;
    public final int state;
    public final ArrayList lines;
    public final v3.Address address;
    public final ArrayList points;
    public final String infoTitle;
    public final String infoBody;
    public final ArrayList options;
    public final boolean hasInfo;
    public final ArrayList items;
    public final ArrayList tags;
    public final ArrayList extraItems;
    public final v3.Extra extra;

    /**
     * Each argument is stored as given and no list is copied, so later changes made through a list
     * passed in show up in this object and in what it writes.
     */
    public WalletItem(String id, String classId, String name, String issuerName, String barcodeText, String barcodeType, String barcodeValue, String barcodeLabel, String programName, String accountName, int state, ArrayList lines, v3.Address address, ArrayList points, String infoTitle, String infoBody, ArrayList options, boolean hasInfo, ArrayList items, ArrayList tags, ArrayList extraItems, v3.Extra extra) {
        this.id = id;
        this.classId = classId;
        this.name = name;
        this.issuerName = issuerName;
        this.barcodeText = barcodeText;
        this.barcodeType = barcodeType;
        this.barcodeValue = barcodeValue;
        this.barcodeLabel = barcodeLabel;
        this.programName = programName;
        this.accountName = accountName;
        this.state = state;
        this.lines = lines;
        this.address = address;
        this.points = points;
        this.infoTitle = infoTitle;
        this.infoBody = infoBody;
        this.options = options;
        this.hasInfo = hasInfo;
        this.items = items;
        this.tags = tags;
        this.extraItems = extraItems;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Ids start at 2 and id 1 is never written; each of the 22 fields has its own id, so a new
        // field needs a new id rather than one already in use.
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeString(out, 2, id);
        ByteCodec.writeString(out, 3, classId);
        ByteCodec.writeString(out, 4, name);
        ByteCodec.writeString(out, 5, issuerName);
        ByteCodec.writeString(out, 6, barcodeText);
        ByteCodec.writeString(out, 7, barcodeType);
        ByteCodec.writeString(out, 8, barcodeValue);
        ByteCodec.writeString(out, 9, barcodeLabel);
        ByteCodec.writeString(out, 10, programName);
        ByteCodec.writeString(out, 11, accountName);
        // The state code is written as a plain int with no range check, so any value passes
        // through unchanged.
        ByteCodec.writeInt(out, 12, state);
        // The six lists (lines, points, options, items, tags, extraItems) are written as typed
        // lists, and the flags given to writeToParcel go with each typed-list and parcelable
        // write.
        ByteCodec.writeTypedList(out, 13, lines, flags);
        ByteCodec.writeParcelable(out, 14, address, flags);
        ByteCodec.writeTypedList(out, 15, points, flags);
        ByteCodec.writeString(out, 16, infoTitle);
        ByteCodec.writeString(out, 17, infoBody);
        ByteCodec.writeTypedList(out, 18, options, flags);
        // The flag sits between the options list and the items list in id order, so its id 19 must
        // not be moved when lists are added.
        ByteCodec.writeBoolean(out, 19, hasInfo);
        ByteCodec.writeTypedList(out, 20, items, flags);
        ByteCodec.writeTypedList(out, 21, tags, flags);
        ByteCodec.writeTypedList(out, 22, extraItems, flags);
        // The extra object takes the last id, 23, and is the final write before the object is
        // closed.
        ByteCodec.writeParcelable(out, 23, extra, flags);
        ByteCodec.endObject(out, start);
    }
}
