/*
 * Carries the type of the platform's own payment method as an immutable Parcelable compared by
 * value; the parcel holds only the type string, written by writeToParcel and read back by CREATOR.
 */
package app.payment.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The platform's own payment method chosen on the payment screen (its type).
 */
public final class PlatNativeMethodData implements Parcelable {
    public static final Parcelable.Creator<PlatNativeMethodData> CREATOR = new Parcelable.Creator<PlatNativeMethodData>() {
        @Override
        public PlatNativeMethodData createFromParcel(Parcel parcel) {
            return new PlatNativeMethodData(parcel.readString());
        }

        @Override
        public PlatNativeMethodData[] newArray(int size) {
            return new PlatNativeMethodData[size];
        }
    };

    public final String type;

    public PlatNativeMethodData(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only type through Objects.equals, so a null type matches only a null type;
        // hashCode reads the same field, which keeps the two consistent.
        return obj instanceof PlatNativeMethodData && Objects.equals(type, ((PlatNativeMethodData) obj).type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
    }
}
