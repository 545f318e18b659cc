package app.measure;

import app.geometry.PointerOffset;

/**
 * The change of one pointer between two events: id, type, where it is and was, whether it is and
 * was down; a node that used the change marks it consumed.
 */
public final class MeasureItem {
    public final long id;
    public final int type;
    public final PointerOffset position;
    public final PointerOffset previousPosition;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public MeasureItem(long id, int type, PointerOffset position, PointerOffset previousPosition, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.type = type;
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
