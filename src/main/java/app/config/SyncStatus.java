package app.config;

import app.core.EnumLike;

/** Whether the regional parameters kept are those the server has now. */
public enum SyncStatus implements EnumLike {
    UP_TO_DATE("up_to_date"),
    OUTDATED("outdated");

    public final String value;

    SyncStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String code() {
        return value;
    }
}
