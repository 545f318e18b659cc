/*
 * Parcelable wrapper around a Bundle whose reading is left to the shared MultiParcelCreator built
 * with 7. writeToParcel frames the bundle as field 2 inside an object header.
 */
package t4;

import J.ByteCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled parameters.
 */
public final class BundleHolder implements Parcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new parcel.MultiParcelCreator(7);

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the safe-parcel format its creator reads. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start value from beginObject is passed to endObject, so the two calls must pair
        // around the field writes.
        int start = ByteCodec.beginObject(out);
        ByteCodec.writeBundle(out, 2, bundle);
        ByteCodec.endObject(out, start);
    }
}
