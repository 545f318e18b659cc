/*
 * Wraps a back-press callback and a flag fixed at construction as a no-argument function. Each
 * invoke sets the callback's enabled state to that same flag and returns Unit.
 */
package sideeffects;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets whether a back callback is enabled.
 */
public final class CallbackEnabler extends Lambda implements Function0 {
    private final OnBackPressedCallback callback;
    private final boolean enabled;

    public CallbackEnabler(OnBackPressedCallback callback, boolean enabled) {
        super(0);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
