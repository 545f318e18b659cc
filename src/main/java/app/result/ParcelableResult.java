package app.result;

import android.os.Parcelable;

/**
 * The outcome of a call, passed between screens in a Parcel.
 */
public abstract class ParcelableResult implements Parcelable {
}
