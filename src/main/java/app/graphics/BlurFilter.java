package app.graphics;

/**
 * Blurs images with the platform's render effects (Android 9 and later).
 */
public final class BlurFilter {
}
