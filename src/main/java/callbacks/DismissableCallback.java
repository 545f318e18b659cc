package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A callback of no argument (Kotlin's Function0).
 */
public interface DismissableCallback extends Function0<Object> {
}
