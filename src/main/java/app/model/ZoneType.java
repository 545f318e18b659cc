package app.model;

import app.core.EnumLike;
import app.core.ValuedEnum;

/**
 * The kind of a zone of the territory, with the value the API writes for it ("type").
 */
public enum ZoneType implements ValuedEnum, EnumLike {
    STANDARD("standard");

    public final String value;

    ZoneType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String code() {
        return value;
    }
}
