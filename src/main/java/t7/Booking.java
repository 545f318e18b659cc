package t7;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A verification session of a customer: client secret, e-mail, phone number (redacted), its steps
 * (ItemPair), the redacted formatted phone and the authentication secret.
 */
public final class Booking implements Parcelable {
    public static final Parcelable.Creator<Booking> CREATOR = new parcel.MultiParcelCreator(24);

    public final String clientSecret;
    public final String email;
    public final String phone;
    public final ArrayList pairs;
    public final String formattedPhone;
    public final String authSecret;

    public Booking(String clientSecret, String email, String phone, ArrayList pairs, String formattedPhone, String authSecret) {
        this.clientSecret = clientSecret;
        this.email = email;
        this.phone = phone;
        this.pairs = pairs;
        this.formattedPhone = formattedPhone;
        this.authSecret = authSecret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(clientSecret);
        out.writeString(email);
        out.writeString(phone);
        out.writeInt(pairs.size());
        for (Object item : pairs) {
            ((Parcelable) item).writeToParcel(out, flags);
        }
        out.writeString(formattedPhone);
        out.writeString(authSecret);
    }
}
