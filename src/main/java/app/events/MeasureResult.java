package app.events;

import java.util.Map;

/**
 * One pointer event as the touch handling reads it: the changes of its pointers, by pointer id.
 */
public final class MeasureResult {
    public final Map changes;
    /** Whether movements of this event may not be consumed. */
    public boolean suppressMovement;

    public MeasureResult(Map changes) {
        this.changes = changes;
    }

    /** The event handed down the hit paths: each changed pointer (PointerId) with whether it is down. */
    public events.PointerEvent toPointerEvent() {
        Map down = new java.util.LinkedHashMap();
        for (Object entry : changes.entrySet()) {
            Map.Entry change = (Map.Entry) entry;
            down.put(change.getKey(), ((app.measure.MeasureItem) change.getValue()).pressed);
        }
        return new events.PointerEvent(down);
    }
}
