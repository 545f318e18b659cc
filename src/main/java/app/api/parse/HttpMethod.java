package app.api.parse;

/**
 * The HTTP methods the backend calls use.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
