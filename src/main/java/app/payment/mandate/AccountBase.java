/*
 * Abstract parcelable account whose subclasses supply the mandate and primary-button texts;
 * getErrorCode returns the final errorCode field.
 */
package app.payment.mandate;

import android.os.Parcelable;

public abstract class AccountBase implements Parcelable {
    public final Integer errorCode = null;

    public Integer getErrorCode() {
        return this.errorCode;
    }

    public abstract String getMandateText();

    public abstract String getPrimaryButtonText();
}
