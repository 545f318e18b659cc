package fips;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether only FIPS-approved algorithms may be used (off unless set).
 */
public final class FipsMode {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
