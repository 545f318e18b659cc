package app.sentry;

/**
 * The error reporting scope of the app: options.
 */
public class SentryHub {
    public final io.sentry.f1 options;

    public SentryHub(io.sentry.f1 options) {
        this.options = options;
    }
}
