package props;

/**
 * The platform side of a text measure request (what the platform lays the text out with).
 */
public final class PlatformProps {
}
