package result;

import J.ByteCodec;
import android.os.Parcel;
import android.os.Parcelable;
import payment.PaymentDataHolder;
import status.StatusHolder;

/**
 * The answer to a payment-data request: its version, the status of the request and the payment
 * data (null unless it succeeded).
 */
public final class ResultWrapper implements Parcelable {
    public static final Parcelable.Creator<ResultWrapper> CREATOR = new maps.parcel.MapObjectCreator(18);

    public final int version;
    public final StatusHolder status;
    public final PaymentDataHolder data;

    public ResultWrapper(int version, StatusHolder status, PaymentDataHolder data) {
        this.version = version;
        this.status = status;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeInt(out, 1, version);
        ByteCodec.writeParcelable(out, 2, status, flags);
        ByteCodec.writeParcelable(out, 3, data, flags);
        ByteCodec.endObject(out, start);
    }
}
