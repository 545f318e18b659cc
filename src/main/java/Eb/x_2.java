/*
 * Holds one shared immutable empty set, q, for callers needing one.
 */
package Eb;

import java.util.Collections;
import java.util.Set;

/**
 * Set constants.
 */
public final class x_2 {
    public static final Set q = Collections.emptySet();
}
