package app.customer;

import app.core.EnumLike;

/** Where a customer account stands, as the API writes it ("activation_status"). */
public enum ActivationStatus implements EnumLike {
    ACTIVE("ACTIVE"),
    INCOMPLETE("INCOMPLETE"),
    INACTIVE("INACTIVE");

    public final String value;

    ActivationStatus(String value) {
        this.value = value;
    }

    @Override
    public String code() {
        return value;
    }
}
