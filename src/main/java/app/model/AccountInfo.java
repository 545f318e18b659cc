package app.model;

import org.json.JSONObject;

/**
 * The account details an answer gives: the JSON it was read from, with the id ("id", -1 when
 * absent) and e-mail address ("email", "" when absent).
 */
public final class AccountInfo {
    public final JSONObject json;
    public final int id;
    public final String email;

    public AccountInfo(JSONObject json) {
        this.json = json;
        this.id = json.optInt("id", -1);
        this.email = json.optString("email", "");
    }
}
