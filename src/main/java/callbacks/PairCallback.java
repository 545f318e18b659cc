package callbacks;

import kotlin.jvm.functions.Function2;

/**
 * A callback of two arguments (Kotlin's Function2).
 */
public interface PairCallback extends Function2<Object, Object, Object> {
}
