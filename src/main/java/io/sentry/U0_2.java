package io.sentry;

/**
 * Log levels of error reporting (Sentry's SentryLevel).
 */
public enum U0_2 {
    DEBUG(SentryLevel.DEBUG),
    INFO(SentryLevel.INFO),
    WARNING(SentryLevel.WARNING),
    ERROR(SentryLevel.ERROR),
    FATAL(SentryLevel.FATAL);

    public final SentryLevel level;

    U0_2(SentryLevel level) {
        this.level = level;
    }
}
