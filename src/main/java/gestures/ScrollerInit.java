/*
 * Each call makes a new ScrollerPosition for the orientation it was built with.
 */
package gestures;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textfield.ScrollerPosition;

/**
 * Makes a field's first scroller position, along the orientation.
 */
public final class ScrollerInit extends Lambda implements Function0 {
    private final Orientation orientation;

    public ScrollerInit(int mode, Orientation orientation) {
        super(0);
        this.orientation = orientation;
    }

    @Override
    public Object invoke() {
        // Every call gives a new position, so a caller that needs one shared position must keep
        // the first.
        return new ScrollerPosition(orientation);
    }
}
