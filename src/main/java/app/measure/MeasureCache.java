package app.measure;

import app.events.MeasureResult;
import app.geometry.PointerOffset;
import app.input.MeasureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns pointer events into changes: remembers each pointer's last position and state (entries,
 * by id) so that the next event's change knows where the pointer was; a pointer that went up is
 * forgotten.
 */
public final class MeasureCache {
    public final int kind;
    public final Map<Long, MeasureItem> entries = new LinkedHashMap<>();

    public MeasureCache(int kind) {
        this.kind = kind;
    }

    public MeasureResult produce(MeasureRequest request, PositionCalculator calculator) {
        Map<input.PointerId, MeasureItem> changes = new LinkedHashMap<>();
        for (MeasureRequest.Pointer pointer : request.pointers) {
            PointerOffset position = calculator.screenToLocal(pointer.position);
            MeasureItem previous = entries.get(pointer.id);
            MeasureItem change = new MeasureItem(pointer.id, pointer.type, position,
                    previous != null ? previous.position : position, pointer.down, previous != null && previous.pressed);
            changes.put(new input.PointerId(pointer.id), change);
            if (pointer.down) {
                entries.put(pointer.id, change);
            } else {
                entries.remove(pointer.id);
            }
        }
        MeasureResult result = new MeasureResult(changes);
        result.suppressMovement = request.suppressMovement;
        return result;
    }
}
