package app.input;

import app.geometry.PointerOffset;

import java.util.List;

/**
 * One pointer event as the device gives it: each pointer down or up at a screen position, and
 * whether movements of this event may not be consumed (suppressMovement).
 */
public final class MeasureRequest {
    /** One pointer: its id, its screen position, whether it is down, its type (1 touch, 2 mouse...). */
    public static final class Pointer {
        public final long id;
        public final PointerOffset position;
        public final boolean down;
        public final int type;

        public Pointer(long id, PointerOffset position, boolean down, int type) {
            this.id = id;
            this.position = position;
            this.down = down;
            this.type = type;
        }
    }

    public final List<Pointer> pointers;
    public final boolean suppressMovement;

    public MeasureRequest(List<Pointer> pointers, boolean suppressMovement) {
        this.pointers = pointers;
        this.suppressMovement = suppressMovement;
    }
}
