/*
 * Moves a session through a Parcel. The picture goes first as a nested parcelable, then the ticket
 * count, then each ticket's own fields.
 */
package t7;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A session: its picture and its tickets.
 */
public final class Session implements Parcelable {
    public static final Parcelable.Creator<Session> CREATOR = new parcel.MultiParcelCreator(14);

    public final h6.Picture picture;
    public final ArrayList tickets;

    public Session(h6.Picture picture, ArrayList tickets) {
        this.picture = picture;
        this.tickets = tickets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(picture, flags);
        // The count tells the reader how many tickets follow, because the tickets are written
        // without a class name. An element that is not Parcelable throws ClassCastException.
        out.writeInt(tickets.size());
        for (Object item : tickets) {
            ((Parcelable) item).writeToParcel(out, flags);
        }
    }
}
