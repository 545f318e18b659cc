package app.translations;

import app.results.ApiResult;

/**
 * The translations service's answer: the version of the translations now published.
 */
public final class VersionResult implements ApiResult {
    public final String version;

    public VersionResult(String version) {
        this.version = version;
    }
}
