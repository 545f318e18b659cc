package app.timing;

import app.runtime.FileSystem;

import java.util.concurrent.TimeUnit;

/**
 * Tells whether a cached value is too old: older than one unit (a minute...).
 */
public final class TimeLimiter {
    public final FileSystem fileSystem;
    public final TimeUnit unit;

    public TimeLimiter(FileSystem fileSystem, TimeUnit unit) {
        this.fileSystem = fileSystem;
        this.unit = unit;
    }
}
