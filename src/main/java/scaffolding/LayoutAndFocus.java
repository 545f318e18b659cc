package scaffolding;

import app.ui.util.ComposeUtils;
import focus.FocusTargetNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * The bank-link screens' scaffold (top bar over body) and the focus search into a focus target.
 */
public final class LayoutAndFocus {
    public static void scaffold(Function2 topBar, Function2 body, Composer composer, int changed) {
        composer.startReplaceableGroup(-1213466513);
        topBar.invoke(composer, changed & 0xe);
        body.invoke(composer, (changed >> 3) & 0xe);
        composer.end(false);
    }

    /**
     * Searches the targets under node (depth first, in order) for one that can take focus and hands
     * it to onFound; false when there is none or onFound refuses.
     */
    public static boolean searchFocus(FocusTargetNode node, int direction, Function1<FocusTargetNode, Boolean> onFound) {
        for (FocusTargetNode child : node.children) {
            if (child.focusProperties().canFocus) {
                return onFound.invoke(child);
            }
            if (searchFocus(child, direction, onFound)) {
                return true;
            }
        }
        return false;
    }
}
