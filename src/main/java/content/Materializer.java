package content;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Sets a modifier on the node being made: invoked with the node's updater, the composer and the
 * flags (composable.ContentFunction is one).
 */
public interface Materializer extends Function3<Object, Object, Object, Unit> {
}
