package results;

import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use (Kotlin's lazy).
 */
public final class LazyValue {
    private final kotlin.Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
