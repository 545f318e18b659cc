package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A ticket: its code, how many it is for, its kind and its label.
 */
public final class Ticket implements Parcelable {
    public static final Parcelable.Creator<Ticket> CREATOR = new parcel.MultiParcelCreator(8);

    public final Code code;
    public final int count;
    public final TicketKind kind;
    public final String label;

    public Ticket(Code code, int count, TicketKind kind, String label) {
        this.code = code;
        this.count = count;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        code.writeToParcel(out, flags);
        out.writeInt(count);
        out.writeString(kind.name());
        out.writeString(label);
    }
}
