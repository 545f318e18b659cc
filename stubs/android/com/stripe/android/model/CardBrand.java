// Stand-in for Stripe's CardBrand: the card brands and the length of their security code.
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress,
    Discover,
    JCB,
    DinersClub,
    Visa,
    MasterCard,
    UnionPay,
    CartesBancaires,
    Unknown;

    /** The longest security code of the brand: 4 digits for American Express, else 3. */
    public int getMaxCvcLength() {
        return this == AmericanExpress ? 4 : 3;
    }

    /** Whether the (digits only) code has the brand's longest length (Stripe's isMaxCvc). */
    public boolean c(String cvc) {
        return cvc != null && cvc.length() == getMaxCvcLength();
    }
}
