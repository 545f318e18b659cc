package price;

import dialogs.DialogUtils;

/** Prices shown with their currency. */
public final class Prices {
    private Prices() {
    }

    /** The amount (a decimal number as text) formatted in the currency (ISO code). */
    public static String withCurrency(String amount, String currencyCode) {
        return DialogUtils.formatPrice(amount, currencyCode);
    }
}
