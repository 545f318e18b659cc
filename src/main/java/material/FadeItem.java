package material;

import kotlin.jvm.functions.Function3;

/**
 * One child of a fade-in/fade-out host, with the transition that composes it.
 */
public final class FadeItem {
    public final Function3 transition;

    public FadeItem(Function3 transition) {
        this.transition = transition;
    }
}
