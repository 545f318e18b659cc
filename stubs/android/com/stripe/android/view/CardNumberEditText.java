// Stand-in for Stripe's CardNumberEditText: the card number input; it keeps the brand found for the number typed.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import app.payments.BrandType;

public class CardNumberEditText extends StripeEditText {
    public BrandType cardBrand = BrandType.Unknown;

    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clears the error shown on the number before a new brand is set. */
    public static void g(CardNumberEditText view) {
        view.setError(null);
    }

    public void setCardBrand$payments_core_release(BrandType brand) {
        this.cardBrand = brand;
    }
}
