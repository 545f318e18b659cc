/*
 * Holds payment screen state: a key, session data, method data, a hint, and two maps of
 * ButtonState, one keyed by ActionType and one keyed by name. writeToParcel writes them in a fixed
 * order (key, session data, method data, hint, then each map as a Bundle), and the Parcel
 * constructor reads them back in that same order. equals and hashCode both cover all six fields.
 */
package app.payment.state;

import Rb.k_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PaymentState implements Parcelable {
    public PlatNativeMethodData methodData;
    public String key;

    public ChatSessionData sessionData;

    public Hint hint;
    /**
     * Declared as AbstractMap because the no-arg constructor fills it with an EnumMap while the
     * Parcel constructor uses a HashMap; both map ActionType to ButtonState.
     */
    public final AbstractMap buttonStates;
    public final HashMap namedStates;
    public static final Creator<PaymentState> CREATOR = new StateParcelCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns null when no state is stored for the action.
     */
    public final ButtonState getState(ActionType actionType) {
        return (ButtonState) this.buttonStates.get(actionType);
    }

    public PaymentState() {
        this.buttonStates = new EnumMap<>(ActionType.class);
        this.namedStates = new HashMap<>();
    }

    public PaymentState(Parcel parcel) {
        this.key = parcel.readString();
        this.sessionData = (ChatSessionData) parcel.readParcelable(ChatSessionData.class.getClassLoader());
        this.methodData = (PlatNativeMethodData) parcel.readParcelable(PlatNativeMethodData.class.getClassLoader());
        // The hint is read with the WalletMethod class loader, matching writeToParcel, which
        // writes hint cast to WalletMethod.
        this.hint = (Hint) parcel.readParcelable(WalletMethod.class.getClassLoader());
        this.buttonStates = new HashMap<>();
        Bundle readBundle = parcel.readBundle(PaymentState.class.getClassLoader());
        if (readBundle != null) {
            for (String str : readBundle.keySet()) {
                ButtonState buttonState = (ButtonState) readBundle.getParcelable(str);
                // Entries whose value is null are skipped, so they are absent from the map rather
                // than mapped to null.
                if (buttonState != null) {
                    // ActionType.valueOf throws IllegalArgumentException for a Bundle key that
                    // names no constant; keys written by writeToParcel are enum names, so they map
                    // back.
                    this.buttonStates.put(ActionType.valueOf(str), buttonState);
                }
            }
        }
        this.namedStates = new HashMap<>();
        Bundle readBundle2 = parcel.readBundle(PaymentState.class.getClassLoader());
        if (readBundle2 != null) {
            for (String str2 : readBundle2.keySet()) {
                ButtonState buttonState2 = (ButtonState) readBundle2.getParcelable(str2);
                if (buttonState2 != null) {
                    this.namedStates.put(str2, buttonState2);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentState)) {
            return false;
        }
        PaymentState paymentState = (PaymentState) obj;
        return k_2.b(this.sessionData, paymentState.sessionData) && k_2.b(this.key, paymentState.key) && k_2.b(this.methodData, paymentState.methodData) && k_2.b(this.hint, paymentState.hint) && k_2.b(this.buttonStates, paymentState.buttonStates) && k_2.b(this.namedStates, paymentState.namedStates);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal states give equal hashes.
        return Objects.hash(new Object[]{this.sessionData, this.key, this.methodData, this.hint, this.buttonStates, this.namedStates});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeParcelable(this.sessionData, 0);
        parcel.writeParcelable(this.methodData, 0);
        parcel.writeParcelable((WalletMethod) this.hint, 0);
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) this.buttonStates.entrySet()) {
            // Each action is stored under its name(); for example, SUBMIT goes under the key
            // "SUBMIT", which the Parcel constructor turns back into the constant.
            bundle.putParcelable(((ActionType) entry.getKey()).name(), (StateValue) entry.getValue());
        }
        parcel.writeBundle(bundle);
        Bundle bundle2 = new Bundle();
        for (Map.Entry entry2 : (Set<Map.Entry>) this.namedStates.entrySet()) {
            bundle2.putParcelable((String) entry2.getKey(), (StateValue) entry2.getValue());
        }
        parcel.writeBundle(bundle2);
    }
}
