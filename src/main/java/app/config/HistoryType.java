package app.config;

import app.core.EnumLike;

/** Which rides the ride history of a region lists, as the API writes it ("type"). */
public enum HistoryType implements EnumLike {
    ALL("all"),
    PAST("past");

    public final String value;

    HistoryType(String value) {
        this.value = value;
    }

    @Override
    public String code() {
        return value;
    }
}
