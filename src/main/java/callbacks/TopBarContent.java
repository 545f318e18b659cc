/*
 * Composes a bank-link screen's top bar as one leaf node labelled "Close", whose modifier holds a
 * "clickable" element carrying onCloseClick.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * The top bar of a bank-link screen: its close button.
 */
public final class TopBarContent extends Lambda implements Function2 {
    private final Function0 onCloseClick;

    public TopBarContent(Function0 onCloseClick, int changed, int mode) {
        super(2);
        this.onCloseClick = onCloseClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Chained onto the shared empty modifier, so the leaf holds only the clickable element;
        // the changed argument is not read.
        UiNodeFactory.emitLeaf((Composer) composer, EmptyModifier.instance.then("clickable", onCloseClick), "Close", null);
        return Unit.INSTANCE;
    }
}
