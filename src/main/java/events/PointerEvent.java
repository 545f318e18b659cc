package events;

import java.util.Map;

/**
 * The pointers that changed, each by id (input.PointerId) with whether it is down.
 */
public final class PointerEvent {
    public final Map changes;

    public PointerEvent(Map changes) {
        this.changes = changes;
    }

    public boolean isDown(Object pointerId) {
        return Boolean.TRUE.equals(changes.get(pointerId));
    }
}
