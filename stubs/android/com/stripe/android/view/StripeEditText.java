// Stand-in for Stripe's StripeEditText: a text input with an error flag and an after-text-changed listener (z).
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class StripeEditText extends AppCompatEditText {
    /** Told the text after each edit (Stripe's afterTextChangedListener). */
    public AfterTextChangedListener z;
    private boolean shouldShowError;
    private String errorMessage;

    public StripeEditText(Context context) {
        super(context);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getShouldShowError() {
        return shouldShowError;
    }

    /** Shows the error message (when one is set) or clears it. */
    public void setShouldShowError(boolean shouldShowError) {
        this.shouldShowError = shouldShowError;
        setError(shouldShowError ? errorMessage : null);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        this.z = listener;
    }

    public interface AfterTextChangedListener {
        void a(String text);
    }
}
