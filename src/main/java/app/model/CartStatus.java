package app.model;

import app.core.ValuedEnum;

/**
 * The notification group of a notification preference (Cart.status), with the key the API writes
 * for it ("notification_group_key"); UNKNOWN stands for a key the app does not know.
 */
public enum CartStatus implements ValuedEnum {
    UNKNOWN(""),
    BOOKING("booking");

    public final String value;
    public final String key;

    CartStatus(String value) {
        this.value = value;
        this.key = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
