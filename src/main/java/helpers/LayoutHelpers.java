package helpers;

import content.Materializer;
import modifiers.UiModifier;
import runtime.Composer;
import runtime.EmptySlot;
import runtime.MutableState;

/**
 * Layout helpers of UiModifier chains: materialize gives what sets the modifier on the node being
 * made; rememberScroll the remembered scroll position (px) that scrollable makes the node scroll by.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Materializer materialize(UiModifier modifier) {
        return graphics.Logger2.materialize(modifier);
    }

    public static UiModifier scrollable(UiModifier modifier, MutableState scrollState) {
        return UiModifier.from(modifier.then("verticalScroll", scrollState));
    }

    public static MutableState rememberScroll(Composer composer) {
        composer.startReplaceableGroup(-1464256199);
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new MutableState(0, EmptySlot.defaultPolicy);
            composer.updateRememberedValue(slot);
        }
        composer.end(false);
        return (MutableState) slot;
    }
}
