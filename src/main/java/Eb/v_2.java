package Eb;

import java.util.List;

/**
 * Kotlin's empty list, as the compiled code reads it.
 */
public final class v_2 {
    public static final List q = kotlin.collections.CollectionsKt.emptyList();
}
