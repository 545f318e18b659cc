package focus;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.ComposeUtils;

/**
 * Asks the focus targets it is attached to to take focus.
 */
public class FocusRequester {
    public final List<FocusTargetNode> targets = new ArrayList<>();

    /** True when one of the targets took focus. */
    public boolean requestFocus() {
        if (targets.isEmpty()) {
            throw new IllegalStateException("FocusRequester is not initialized.");
        }
        for (FocusTargetNode target : targets) {
            if (ComposeUtils.requestFocus(target)) {
                return true;
            }
        }
        return false;
    }
}
