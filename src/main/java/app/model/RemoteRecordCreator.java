package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.records.RemoteRecord;

public final class RemoteRecordCreator implements Parcelable.Creator {

    /**
     * All field reading is delegated to RemoteRecord's Parcel constructor.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Rb.k_2.f(parcel, "parcel");
        return new RemoteRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RemoteRecord[i];
    }
}
