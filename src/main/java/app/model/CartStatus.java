package app.model;

import app.core.ValuedEnum;

/**
 * The state of a cart, with the value the API writes for it.
 */
public enum CartStatus implements ValuedEnum {
    OPEN("open"),
    PAID("paid"),
    CANCELLED("cancelled");

    public final String value;

    CartStatus(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
