package shop;

/**
 * A screen known by its analytics name.
 */
public interface ScreenNamed {
    String getScreenName();
}
