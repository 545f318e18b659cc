package checkout;

import java.util.List;

/** A checkout read from the payment client: amount (minor units, null when absent), currency, e-mail, products and shipping. */
public final class CheckoutData {
    /** Where the order ships: recipient name, phone and address (the address object as sent). */
    public static final class Shipping {
        public final String name;
        public final String phone;
        public final org.json.JSONObject address;

        public Shipping(String name, String phone, org.json.JSONObject address) {
            this.name = name;
            this.phone = phone;
            this.address = address;
        }
    }

    public final Integer amount;
    public final String currency;
    public final String email;
    public final List<?> products;
    public final Shipping shipping;

    public CheckoutData(Integer amount, String currency, String email, List<?> products, Shipping shipping) {
        this.amount = amount;
        this.currency = currency;
        this.email = email;
        this.products = products;
        this.shipping = shipping;
    }
}
