package search;

/**
 * How a ride search is dated: one date (DEFAULT) or several dates searched together (MULTI_DATE).
 */
public enum SearchMode {
    DEFAULT,
    MULTI_DATE
}
