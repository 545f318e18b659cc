package app.api;

/**
 * How a search is dated: at the chosen dates, or at the next service from now.
 */
public enum DateMode {
    DATE,
    NEXT_SERVICE
}
