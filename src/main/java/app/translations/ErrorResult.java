package app.translations;

import app.results.ApiResult;

/**
 * The translations service answered with an error (its code and message).
 */
public final class ErrorResult implements ApiResult {
    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
