package app.sentry.hints;

/**
 * Hint helpers: getTypeCheckHint(hints) is the SDK's own hint among them (null when none).
 */
public final class HintReader {
    private HintReader() {
    }

    public static Object getTypeCheckHint(io.sentry.t_2 hints) {
        return io.sentry.util.HintUtils.getSentrySdkHint(hints.hint);
    }
}
