/*
 * Moves a subscription through a Parcel. Strings and the active flag are written directly. The
 * payment method and the mandate may be null, so each one gets an int marker before its own
 * fields.
 */
package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subscription: id, customer, payment method (or null), status, whether it is active, interval
 * and mandate (or null).
 */
public final class Subscription implements Parcelable {
    public static final Parcelable.Creator<Subscription> CREATOR = new parcel.MultiParcelCreator(18);

    public final String id;
    public final String customer;
    public final e1_2 paymentMethod;
    public final String status;
    public final boolean active;
    public final String interval;
    public final Mandate mandate;

    public Subscription(String id, String customer, e1_2 paymentMethod, String status, boolean active, String interval, Mandate mandate) {
        this.id = id;
        this.customer = customer;
        this.paymentMethod = paymentMethod;
        this.status = status;
        this.active = active;
        this.interval = interval;
        this.mandate = mandate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(customer);
        // Writing 0 for a missing method and 1 before its fields lets the reader tell the two
        // cases apart. Without the marker, a null method would leave nothing to distinguish it
        // from the status string that follows.
        if (paymentMethod == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            paymentMethod.writeToParcel(out, flags);
        }
        out.writeString(status);
        // The flag is written as an int: 1 for active, 0 otherwise.
        out.writeInt(active ? 1 : 0);
        out.writeString(interval);
        // The mandate uses the same 0/1 presence marker as the payment method and is written last,
        // so it can be absent without shifting any other field.
        if (mandate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            mandate.writeToParcel(out, flags);
        }
    }
}
