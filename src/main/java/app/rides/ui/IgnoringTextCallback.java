/*
 * A single shared no-op for Kotlin code that expects a two-parameter function: invoke drops both
 * arguments and returns Unit, so every caller can reuse INSTANCE.
 */
package app.rides.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Two-argument callback (text, index) that ignores its arguments.
public final class IgnoringTextCallback extends Lambda implements Function2 {
    public static final IgnoringTextCallback INSTANCE = new IgnoringTextCallback(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        return Unit.INSTANCE;
    }

    public IgnoringTextCallback(int arity) {
        super(arity);
    }
}
