package Db;

import kotlin.Unit;

/**
 * Kotlin's Unit value, as compiled code returns it.
 */
public final class x_2 {
    public static final Unit a = Unit.INSTANCE;
}
