package Eb;

import java.util.Collection;

/**
 * Sizing helper: z0 is the iterable's size when it is a collection, else the default given
 * (collectionSizeOrDefault).
 */
public final class p_2 {
    private p_2() {
    }

    public static int z0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
