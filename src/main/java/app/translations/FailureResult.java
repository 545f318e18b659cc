package app.translations;

import app.results.ApiResult;

/**
 * The translations service could not be reached (the cause).
 */
public final class FailureResult implements ApiResult {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
