/*
 * Follows a pointer over a text field from a packed start point and packed deltas. After each move
 * it turns the position into a line and a column of the laid-out text and has the manager place
 * the cursor there. With no state, nothing moves.
 */
package selection;

import text.TextLayoutResult;
import textfield.TextDragObserver;

/**
 * Drags over a field's text. Mode 0 drags the cursor handle, mode 1 is a touch on the text; both
 * move the cursor to the character under the pointer.
 */
public final class DragObserver implements TextDragObserver {
    private final SelectionManager manager;
    private final int mode;
    private float x;
    private float y;

    public DragObserver(SelectionManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void onStart(long startPoint) {
        // The long packs x as float bits in its high 32 bits and y in its low 32.
        x = Float.intBitsToFloat((int) (startPoint >> 32));
        y = Float.intBitsToFloat((int) startPoint);
        moveTo();
    }

    @Override
    public void onDrag(long delta) {
        // Deltas are added to the last position, so x and y hold the pointer's current place.
        x += Float.intBitsToFloat((int) (delta >> 32));
        y += Float.intBitsToFloat((int) delta);
        moveTo();
    }

    @Override
    public void onStop() {
        // Only a handle drag shows the floating toolbar when it ends.
        if (mode == 0 && manager.state != null) {
            manager.state.showFloatingToolbar = true;
        }
    }

    private void moveTo() {
        if (manager.state == null) {
            return;
        }
        TextLayoutResult layout = manager.state.layoutResult().value;
        String text = layout.layoutInput.text.text;
        int line = Math.max(0, (int) (y / layout.lineHeight));
        int offset = 0;
        // If the text has fewer lines, the offset becomes the text's length.
        for (int i = 0; i < line && offset >= 0; i++) {
            offset = text.indexOf('\n', offset) + 1;
            if (offset == 0) {
                offset = text.length();
                break;
            }
        }
        int lineEnd = text.indexOf('\n', offset);
        lineEnd = lineEnd < 0 ? text.length() : lineEnd;
        // x 37 over char width 10 rounds to column 4, and the result is clamped between the line's
        // start and its end.
        int column = Math.round(x / layout.charWidth);
        manager.moveCursorTo(Math.max(offset, Math.min(lineEnd, offset + column)));
    }
}
