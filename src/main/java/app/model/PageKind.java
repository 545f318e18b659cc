package app.model;

import app.core.ValuedEnum;

/**
 * The kind of an item, with the value the API writes for it.
 */
public enum PageKind implements ValuedEnum {
    INFO("info"),
    ALERT("alert");

    public final String value;

    PageKind(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
