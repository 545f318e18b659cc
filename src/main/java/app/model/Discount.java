package app.model;

import org.json.JSONObject;

/**
 * A price reduction of a proposition: its label and whether it takes a percentage or an amount
 * off ("type": "percentage" or "amount").
 */
public final class Discount {
    /** The kind of reduction; the ordinal is what the cards switch on. */
    public enum Type {
        PERCENTAGE,
        AMOUNT
    }

    public String label = "";
    public Type type = Type.PERCENTAGE;

    public Discount(JSONObject json) {
        label = json.optString("label", "");
        type = "amount".equalsIgnoreCase(json.optString("type")) ? Type.AMOUNT : Type.PERCENTAGE;
    }
}
