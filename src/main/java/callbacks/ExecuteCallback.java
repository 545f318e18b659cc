package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A callback of one argument (Kotlin's Function1).
 */
public interface ExecuteCallback extends Function1<Object, Object> {
    /** Runs the callback with the value (the same as invoke). */
    default Object execute(Object value) {
        return invoke(value);
    }
}
