package app.results;

/**
 * The outcome of a call to a remote service (a value, an error answer, or a failure to reach it).
 */
public interface ApiResult {
}
