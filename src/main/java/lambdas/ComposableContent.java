package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A composable content with one argument (a node's updater), the composer and the flags.
 */
public interface ComposableContent extends Function3<Object, Object, Object, Unit> {
}
