package model;

import app.model.PaymentMethodType;

/**
 * A saved payment method as a row of the wallet shows it: its type, whether it is the favourite
 * (default) one, its label (the fallback label shows for a card without one), its detail (e.g.
 * the last four digits) and, for SEPA, the extra detail shown before it (e.g. the country).
 */
public final class UserPaymentMethod {
    public final PaymentMethodType type;
    public final boolean favorite;
    public final String label;
    public final String fallbackLabel;
    public final String detail;
    public final String extraDetail;

    public UserPaymentMethod(PaymentMethodType type, boolean favorite, String label, String fallbackLabel,
            String detail, String extraDetail) {
        this.type = type;
        this.favorite = favorite;
        this.label = label;
        this.fallbackLabel = fallbackLabel;
        this.detail = detail;
        this.extraDetail = extraDetail;
    }
}
