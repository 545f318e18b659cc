/*
 * Holds a payment-screen button's enabled flag and label as an immutable StateValue that can cross
 * a Parcel: writeToParcel writes the flag as one byte and then the label, and CREATOR reads them
 * back in that same order, so the two must change together.
 */
package app.payment.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The state of one payment-screen button: whether it is enabled, and its label.
 */
public final class ButtonState implements StateValue {
    public static final Parcelable.Creator<ButtonState> CREATOR = new Parcelable.Creator<ButtonState>() {
        @Override
        public ButtonState createFromParcel(Parcel parcel) {
            // Any non-zero byte reads as enabled; the byte comes before the string because
            // writeToParcel wrote them in that order.
            return new ButtonState(parcel.readByte() != 0, parcel.readString());
        }

        @Override
        public ButtonState[] newArray(int size) {
            return new ButtonState[size];
        }
    };

    public final boolean enabled;
    public final String label;

    public ButtonState(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both flag and label match; through Objects.equals a null label matches
        // only another null label.
        return obj instanceof ButtonState && enabled == ((ButtonState) obj).enabled && Objects.equals(label, ((ButtonState) obj).label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeString(label);
    }
}
