package layout;

/**
 * Scale factors packed as two floats (x high, y low): unspecified is the packed NaN pair; stable
 * the class's stability flag (0: stable).
 */
public final class ScaleFactors {
    public static final long unspecified = 0x7fc000007fc00000L;
    public static final int stable = 0;

    private ScaleFactors() {
    }
}
