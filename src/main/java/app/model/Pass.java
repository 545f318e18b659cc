package app.model;

import org.json.JSONObject;

import java.util.Date;

/**
 * A travel pass the customer holds ("passes" of the customer): its name, its code and the end of
 * its validity ("valid_until", ISO 8601); without an end it never expires.
 */
public final class Pass {
    public final String passName;
    public final String passCode;
    public final Date validUntil;

    public Pass(JSONObject json) {
        passName = json.optString("name", "");
        passCode = json.optString("code", "");
        validUntil = json.isNull("valid_until") ? null : android.support.v4.media.session.b_2.S(json.optString("valid_until"));
    }

    public boolean isExpired() {
        return validUntil != null && validUntil.before(new Date());
    }
}
