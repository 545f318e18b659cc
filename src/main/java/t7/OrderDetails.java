package t7;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Details of an order: two texts, the logger (or null), the detail entries, a flag, a number (or
 * null), three texts and a second flag (the parcelled form any other kind of MultiParcelCreator
 * reads).
 */
public final class OrderDetails implements Parcelable {
    public static final Parcelable.Creator<OrderDetails> CREATOR = new parcel.MultiParcelCreator(29);

    public final String first;
    public final String second;
    public final NotificationLogger logger;
    public final ArrayList details;
    public final boolean firstFlag;
    public final Integer number;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final boolean secondFlag;

    public OrderDetails(String first, String second, NotificationLogger logger, ArrayList details, boolean firstFlag, Integer number, String third, String fourth, String fifth, boolean secondFlag) {
        this.first = first;
        this.second = second;
        this.logger = logger;
        this.details = details;
        this.firstFlag = firstFlag;
        this.number = number;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.secondFlag = secondFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(first);
        out.writeString(second);
        if (logger == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            logger.writeToParcel(out, flags);
        }
        out.writeInt(details.size());
        for (Object item : details) {
            out.writeParcelable((Parcelable) item, flags);
        }
        out.writeInt(firstFlag ? 1 : 0);
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }
        out.writeString(third);
        out.writeString(fourth);
        out.writeString(fifth);
        out.writeInt(secondFlag ? 1 : 0);
    }
}
