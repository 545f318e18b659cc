package io.sentry;

/**
 * The error reporting options (Sentry's SentryOptions) under their short name: getLogger() is the
 * options' logger with p(level, message).
 */
public class f1 extends SentryOptions {
    private final Logger logger = new Logger();

    @Override
    public Logger getLogger() {
        return logger;
    }

    /** The options' logger: p(level, message) logs the message at that level. */
    public final class Logger implements ILogger {
        private ILogger target() {
            return f1.super.getLogger();
        }

        public void p(U0_2 level, String message) {
            log(level.level, message);
        }

        @Override
        public void log(SentryLevel level, String message, Object... args) {
            target().log(level, message, args);
        }

        @Override
        public void log(SentryLevel level, String message, Throwable throwable) {
            target().log(level, message, throwable);
        }

        @Override
        public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
            target().log(level, throwable, message, args);
        }

        @Override
        public boolean isEnabled(SentryLevel level) {
            return target().isEnabled(level);
        }
    }
}
