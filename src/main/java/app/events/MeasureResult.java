package app.events;

import java.util.Map;

/**
 * One pointer event as the touch handling reads it: the changes of its pointers, by pointer id.
 */
public final class MeasureResult {
    public final Map changes;

    public MeasureResult(Map changes) {
        this.changes = changes;
    }
}
