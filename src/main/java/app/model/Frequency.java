package app.model;

import app.core.ValuedEnum;

/**
 * The billing frequency of an invoice, with the value the API writes for it.
 */
public enum Frequency implements ValuedEnum {
    ONCE("once"),
    MONTHLY("monthly"),
    YEARLY("yearly");

    public final String value;

    Frequency(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
