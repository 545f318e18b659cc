package layout;

import modifier.Modifier;

/**
 * Size modifiers (as Sizing's): fillMaxWidth a fraction of the parent's width, fillMaxSize all of it.
 */
public final class Section {
    private Section() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return Sizing.fillMaxSize(modifier);
    }
}
