/*
 * Parcelable wrapper for a non-null throwable. writeToParcel writes only the error, as a
 * Serializable, and reading back goes through an IndexedCreator built with 19.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.IndexedCreator;

public final class FailureResult extends ParcelableResult {
	public static final Parcelable.Creator<FailureResult> CREATOR = new IndexedCreator(19);
	public final Throwable error;

	public FailureResult(Throwable throwable) {
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		this.error = throwable;
	}

	@Override // android.os.Parcelable
	public final int describeContents() {
		return 0;
	}

	@Override // android.os.Parcelable
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The throwable and its whole object graph must be serializable, or writing fails.
		out.writeSerializable(this.error);
	}
}
