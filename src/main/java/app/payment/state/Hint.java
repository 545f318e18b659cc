package app.payment.state;

import android.os.Parcelable;

/**
 * The payment method the screen suggests.
 */
public interface Hint extends Parcelable {
    String getType();
}
