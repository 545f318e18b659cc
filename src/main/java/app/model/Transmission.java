package app.model;

import app.core.ValuedEnum;

/**
 * The gearbox of a vehicle, with the value the API writes for it.
 */
public enum Transmission implements ValuedEnum {
    MANUAL("manual"),
    AUTOMATIC("automatic");

    public final String value;

    Transmission(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
