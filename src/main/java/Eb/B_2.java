package Eb;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin map builders under their short name: z0 = hashMapOf. */
public final class B_2 {
    private B_2() {
    }

    public static HashMap z0(Pair... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
