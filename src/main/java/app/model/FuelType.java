package app.model;

import app.core.ValuedEnum;

/**
 * The fuel of a vehicle, with the value the API writes for it.
 */
public enum FuelType implements ValuedEnum {
    PETROL("petrol"),
    DIESEL("diesel"),
    ELECTRIC("electric"),
    HYBRID("hybrid");

    public final String value;

    FuelType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
