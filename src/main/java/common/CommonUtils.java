package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

import focus.FocusStateImpl;
import focus.FocusTargetNode;
import kotlin.jvm.functions.Function1;
import modifier.Modifier;
import runtime.Composer;

/**
 * Helpers of the composable screens: focus children, bounds, key handlers, the sheet's view model.
 */
public final class CommonUtils {
    /** The child of node that is focused or holds the focused one, or null. */
    public static FocusTargetNode activeChild(FocusTargetNode node) {
        for (FocusTargetNode child : node.children) {
            if (child.focusState != FocusStateImpl.Inactive) {
                return child;
            }
        }
        return null;
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return Math.max(minimum, Math.min(maximum, value));
    }

    /** Gives onKeyEvent the key events of the modified node; it answers true for those it handled. */
    public static Modifier withKeyEvents(Modifier modifier, Function1 onKeyEvent) {
        return modifier.then("onKeyEvent", onKeyEvent);
    }

    /** The bank-link sheet's view model of the activity showing the composition. */
    public static FinancialConnectionsSheetNativeViewModel parentViewModel(Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.E_2.b);
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return FinancialConnectionsSheetNativeViewModel.of((Activity) context);
    }
}
