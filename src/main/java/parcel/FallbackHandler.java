package parcel;

import J.ByteCodec;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What to start when a wallet cannot answer itself (its pending intent).
 */
public final class FallbackHandler implements Parcelable {
    public static final Parcelable.Creator<FallbackHandler> CREATOR = new MultiParcelCreator(6);

    public PendingIntent pendingIntent;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeParcelable(out, 1, pendingIntent, flags);
        ByteCodec.endObject(out, start);
    }
}
