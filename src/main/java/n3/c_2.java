package n3;

import Dc.x_2;

/**
 * Helpers of the compiled code: S parses a media type.
 */
public final class c_2 {
    private c_2() {
    }

    /** The media type text names. */
    public static x_2 S(String text) {
        return new x_2(text);
    }
}
