package app.imaging;

/**
 * Keeps downloaded images.
 */
public interface BitmapStore {
}
