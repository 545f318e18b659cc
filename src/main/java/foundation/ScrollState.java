package foundation;

/**
 * How far a scrollable is scrolled, in pixels, up to its maximum.
 */
public class ScrollState {
    public int value;
    public int maxValue = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        this.value = initial;
    }

    /** Scrolls by delta within 0..maxValue and gives how far it moved. */
    public int scrollBy(int delta) {
        int target = Math.max(0, Math.min(maxValue, value + delta));
        int moved = target - value;
        value = target;
        return moved;
    }
}
