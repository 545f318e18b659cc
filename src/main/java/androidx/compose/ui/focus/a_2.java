package androidx.compose.ui.focus;

import focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import modifier.Modifier;

/**
 * Focus modifiers.
 */
public final class a_2 {
    /** Attaches requester to the focus target of the modified node. */
    public static Modifier b(Modifier modifier, FocusRequester requester) {
        return modifier.then("focusRequester", requester);
    }

    /** Tells onFocusChanged each new focus state of the modified node. */
    public static Modifier c(Modifier modifier, Function1 onFocusChanged) {
        return modifier.then("onFocusChanged", onFocusChanged);
    }
}
