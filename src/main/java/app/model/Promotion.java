package app.model;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The promotion of a sponsor code: its id, name, type, amount and how often it was used; read
 * errors by JSON key.
 */
public final class Promotion {
    public HashMap<String, String> errors = new HashMap<>();
    public JSONObject json = new JSONObject();
    public int id = -1;
    public String name = "";
    public DiscountType promoType = DiscountType.PERCENTAGE;
    public double amount = -1.0;
    public int usageCounter;
}
