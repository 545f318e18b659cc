package app.collections;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Maps built from pairs.
 */
public final class Maps {
    private Maps() {
    }

    /** A map of the pairs, in their order; a later pair replaces an earlier one with its key. */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
