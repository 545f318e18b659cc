package app.payment.state;

import android.os.Parcelable;

/**
 * A value kept in the payment screen's saved state.
 */
public interface StateValue extends Parcelable {
}
