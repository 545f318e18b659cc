package result;

import J.ByteCodec;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of an activity a service started: the version of the result, its code and the intent
 * it came with (or null).
 */
public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new maps.parcel.MapObjectCreator(16);

    public final int version;
    public final int code;
    public final Intent intent;

    public IntentResult(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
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
        ByteCodec.writeInt(out, 2, code);
        ByteCodec.writeParcelable(out, 3, intent, flags);
        ByteCodec.endObject(out, start);
    }
}
