package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An invoice: who it is for, its number, currency, status and URL.
 */
public final class Invoice implements Parcelable {
    public static final Parcelable.Creator<Invoice> CREATOR = new parcel.MultiParcelCreator(17);

    public final Contact contact;
    public final String number;
    public final String currency;
    public final String status;
    public final String url;

    public Invoice(Contact contact, String number, String currency, String status, String url) {
        this.contact = contact;
        this.number = number;
        this.currency = currency;
        this.status = status;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        contact.writeToParcel(out, flags);
        out.writeString(number);
        out.writeString(currency);
        out.writeString(status);
        out.writeString(url);
    }
}
