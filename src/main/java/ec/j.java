package ec;

/**
 * Markers of the coroutine channels: l stands for "the channel is closed" where an element is
 * expected.
 */
public final class j {
    public static final Object l = new Object() {
        @Override
        public String toString() {
            return "CHANNEL_CLOSED";
        }
    };
}
