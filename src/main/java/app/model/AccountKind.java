package app.model;

import app.core.ValuedEnum;

/**
 * The kind of a bank account, with the value the API writes for it.
 */
public enum AccountKind implements ValuedEnum {
    CHECKING("checking"),
    SAVINGS("savings");

    public final String value;

    AccountKind(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
