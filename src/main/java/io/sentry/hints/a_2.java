package io.sentry.hints;

/**
 * A hint that the app ended abnormally: d() names how.
 */
public interface a_2 {
    String d();
}
