package composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A composable content taking one argument (e.g. a node's updater), the composer and the flags.
 */
public interface ContentFunction extends Function3<Object, Object, Object, Unit>, content.Materializer {
}
