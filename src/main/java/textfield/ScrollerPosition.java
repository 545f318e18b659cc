package textfield;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * How far a field's text is scrolled along its orientation, and how far it can go.
 */
public final class ScrollerPosition {
    /** Saves a position as [orientation, offset] and restores it from that. */
    public static final class Saver {
        public final Function2<Object, ScrollerPosition, Object> save = (scope, position) ->
                Arrays.asList(position.orientation, position.offset);
        public final Function1<Object, ScrollerPosition> restore = saved -> {
            java.util.List<?> list = (java.util.List<?>) saved;
            ScrollerPosition position = new ScrollerPosition((gestures.Orientation) list.get(0));
            position.offset = (Float) list.get(1);
            return position;
        };
    }

    public static final Saver saver = new Saver();

    public final gestures.Orientation orientation;
    public float offset;
    public float maximum;

    public ScrollerPosition(gestures.Orientation orientation) {
        this.orientation = orientation;
    }

    /** Scrolls by delta within 0..maximum and gives how much it moved. */
    public float scrollBy(float delta) {
        float target = Math.max(0f, Math.min(maximum, offset + delta));
        float moved = target - offset;
        offset = target;
        return moved;
    }
}
