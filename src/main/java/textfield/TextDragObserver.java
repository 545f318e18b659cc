package textfield;

/**
 * Follows a drag over the text: where it starts, how far it moves, when it ends.
 */
public interface TextDragObserver {
    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();
}
