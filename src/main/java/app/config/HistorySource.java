package app.config;

import app.core.EnumLike;

/** Where the ride history of a region comes from, as the API writes it ("source"). */
public enum HistorySource implements EnumLike {
    SERVER("server"),
    DEVICE("device");

    public final String value;

    HistorySource(String value) {
        this.value = value;
    }

    @Override
    public String code() {
        return value;
    }
}
