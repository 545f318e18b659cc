/*
 * Moves a receipt through an Android Parcel as four strings and one int. The order of the writes
 * is the contract with the shared creator.
 */
package t7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A receipt: id, whether it is paid, e-mail, number and URL.
 */
public final class Receipt implements Parcelable {
    public static final Parcelable.Creator<Receipt> CREATOR = new parcel.MultiParcelCreator(19);

    public final String id;
    public final boolean paid;
    public final String email;
    public final String number;
    public final String url;

    public Receipt(String id, boolean paid, String email, String number, String url) {
        this.id = id;
        this.paid = paid;
        this.email = email;
        this.number = number;
        this.url = url;
    }

    @Override
    public int describeContents() {
        // The receipt holds no file descriptors, so it reports no special contents.
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        // The flag is written as an int, 1 for paid and 0 otherwise. Moving this write would shift
        // every field read after it.
        out.writeInt(paid ? 1 : 0);
        out.writeString(email);
        out.writeString(number);
        out.writeString(url);
    }
}
