package ui;

/**
 * A screen known to analytics and logs by its tag.
 */
public interface TrackedScreen {
    String getLogTag();
}
