package backhandler;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.OnBackPressedDispatcherOwner;

import runtime.Composer;
import runtime.CompositionLocal;

/**
 * The owner of the back dispatcher in a composition: the one provided, else the activity of the
 * composition's context; null when there is neither.
 */
public final class BackDispatcherOwnerLocal {
    public static final CompositionLocal local = new CompositionLocal("LocalOnBackPressedDispatcherOwner", Boolean.FALSE);

    public static OnBackPressedDispatcherOwner current(Composer composer) {
        Object provided = composer.consume(local);
        if (provided instanceof OnBackPressedDispatcherOwner) {
            return (OnBackPressedDispatcherOwner) provided;
        }
        Object context = composer.consume(androidx.compose.ui.platform.E_2.b);
        while (context instanceof ContextWrapper) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
