package card;

import io.ralbetia.padamvx.R;

/**
 * The brands of a saved card, by the key the payment backend gives ("brand"), with their icon.
 */
public enum CardBrand {
    VISA("visa"),
    MASTERCARD("mastercard"),
    AMERICAN_EXPRESS("amex"),
    DISCOVER("discover"),
    JCB("jcb"),
    DINERS_CLUB("diners"),
    UNION_PAY("unionpay"),
    CARTES_BANCAIRES("cartes_bancaires"),
    UNKNOWN("unknown");

    public final String key;
    public final int iconRes;

    CardBrand(String key) {
        this.key = key;
        this.iconRes = R.drawable.ic_card;
    }
}
