package focus;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.ComposeUtils;

/**
 * Moves focus between the focus targets of a window, in their order.
 */
public class FocusManager {
    public final List<FocusTargetNode> targets = new ArrayList<>();

    /** Direction 1 moves to the next target, 2 to the previous one; true when one took focus. */
    public boolean moveFocus(int direction) {
        int current = -1;
        for (int i = 0; i < targets.size(); i++) {
            if (targets.get(i).focusState == FocusStateImpl.Active) {
                current = i;
            }
        }
        int step = direction == 2 ? -1 : 1;
        for (int i = current + step; i >= 0 && i < targets.size(); i += step) {
            if (ComposeUtils.requestFocus(targets.get(i))) {
                return true;
            }
        }
        return false;
    }

    public void clearFocus(boolean force) {
        for (FocusTargetNode target : targets) {
            ComposeUtils.deactivateFocus(target, force, true);
        }
    }
}
