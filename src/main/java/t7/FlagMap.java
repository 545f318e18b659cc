package t7;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.LinkedHashMap;

/**
 * Named on/off settings.
 */
public final class FlagMap implements Parcelable {
    public static final Parcelable.Creator<FlagMap> CREATOR = new parcel.MultiParcelCreator(11);

    public final LinkedHashMap settings;

    public FlagMap(LinkedHashMap settings) {
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(settings.size());
        for (Object entry : settings.entrySet()) {
            out.writeString((String) ((java.util.Map.Entry) entry).getKey());
            out.writeInt(Boolean.TRUE.equals(((java.util.Map.Entry) entry).getValue()) ? 1 : 0);
        }
    }
}
