/*
 * Rebuilds FailureResult values from a parcel and makes FailureResult arrays for them.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.result.FailureResult;

/**
 * Rebuilds parcelled values; the index tells which type: 19 is FailureResult.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Reads one serializable value and wraps it as the failure's cause. The parcel must hold a
        // Throwable at this point, or the cast throws ClassCastException.
        return new FailureResult((Throwable) in.readSerializable());
    }

    @Override
    public Object[] newArray(int size) {
        return new FailureResult[size];
    }
}
