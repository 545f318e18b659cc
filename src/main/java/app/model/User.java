package app.model;

import customer.CustomerHolder;

import org.json.JSONObject;

/**
 * The signed-in customer, read from the API's "user" object (and "favorite" beside it).
 */
public final class User implements CustomerHolder {
    public JSONObject json = new JSONObject();
    public int id = -1;
    public String firstName = "";
    public String lastName = "";
    public String email = "";
    public String phoneNumber = "";
    public boolean phoneNumberValidated;
    public String territoryCode;
    public double creditBalance;
    public Favorite favorite;
    /** The last ride still to rate (a Booking2), or null. */
    public Object lastReservationToRate;
    /** The sponsor code's promotion, or null. */
    public Promotion promotion;
    /** The discount profiles the customer may use. */
    public Object discountProfiles;
    /** Whether the account is shared with the identity provider (its fields may be locked). */
    public boolean singleAccount;
    /** The values of the territory's custom fields, by key. */
    public java.util.HashMap<String, Object> customValues = new java.util.HashMap<>();
    /** Whether the customer accepts marketing messages. */
    public boolean optInMarket;

    public User() {
    }

    public User(JSONObject user) {
        this(user, null);
    }

    public User(JSONObject user, JSONObject favorite) {
        json = user;
        id = user.optInt("id", id);
        firstName = user.optString("first_name", firstName);
        lastName = user.optString("last_name", lastName);
        email = user.optString("email", email);
        phoneNumber = user.isNull("phone_number") ? phoneNumber : user.optString("phone_number");
        phoneNumberValidated = user.optBoolean("phone_number_validated");
        territoryCode = user.isNull("territory_key") ? null : user.optString("territory_key");
        creditBalance = user.optDouble("credit_balance", 0.0);
        this.favorite = favorite != null ? new Favorite(favorite) : null;
        singleAccount = user.optBoolean("single_account");
        JSONObject custom = user.optJSONObject("custom_fields");
        for (java.util.Iterator<String> keys = custom != null ? custom.keys() : java.util.Collections.emptyIterator(); keys.hasNext(); ) {
            String key = keys.next();
            customValues.put(key, custom.opt(key));
        }
        optInMarket = user.optBoolean("opt_in_market");
    }

    /** The travel passes the customer holds ("passes"), in the order given. */
    public java.util.ArrayList<Pass> getPasses() {
        java.util.ArrayList<Pass> passes = new java.util.ArrayList<>();
        org.json.JSONArray array = json.optJSONArray("passes");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject pass = array.optJSONObject(i);
            if (pass != null) {
                passes.add(new Pass(pass));
            }
        }
        return passes;
    }

    /** The e-mail address shown under the customer's name. */
    public String getDisplayEmail() {
        return email;
    }

    @Override
    public int getUserId() {
        return id;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
