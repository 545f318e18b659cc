/*
 * Holds one shared immutable empty map, q, for callers needing one.
 */
package Eb;

import java.util.Collections;
import java.util.Map;

/**
 * Collection constants.
 */
public final class w_2 {
    public static final Map q = Collections.emptyMap();
}
