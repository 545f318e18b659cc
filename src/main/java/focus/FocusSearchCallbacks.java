package focus;

import app.ui.util.ComposeUtils;
import kotlin.jvm.functions.Function1;

/**
 * What a focus search does with the target it found: asks it to take focus.
 */
public final class FocusSearchCallbacks {
    public static final Function1<FocusTargetNode, Boolean> onFound = node -> ComposeUtils.requestFocus(node);
}
