/*
 * Registers the back callback with the dispatcher each time it is invoked, and returns a function
 * that removes that callback again.
 */
package effects;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Registers a back callback with the dispatcher for the lifecycle owner; undone by removing it.
 */
public final class BackEffect extends Lambda implements Function0 {
    private final OnBackPressedDispatcher dispatcher;
    private final LifecycleOwner lifecycleOwner;
    private final OnBackPressedCallback callback;

    public BackEffect(OnBackPressedDispatcher dispatcher, LifecycleOwner lifecycleOwner, OnBackPressedCallback callback, int mode) {
        super(0);
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Because the callback is added against the lifecycle owner, it handles back presses only
        // while the owner is started, and the dispatcher drops it once the owner is destroyed.
        dispatcher.addCallback(lifecycleOwner, callback);
        // Calling the returned function undoes the registration, since remove() detaches the
        // callback from the dispatcher.
        return (Function0<Unit>) () -> {
            callback.remove();
            return Unit.INSTANCE;
        };
    }
}
