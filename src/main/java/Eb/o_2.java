package Eb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's list builders: u0 listOf(elements), r0 arrayListOf(elements), v0 the array as a list,
 * t0 a list's last index.
 */
public final class o_2 {
    private o_2() {
    }

    public static List u0(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static ArrayList r0(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static List v0(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static int t0(List list) {
        return list.size() - 1;
    }
}
