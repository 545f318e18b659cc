package haptic;

import android.view.View;

/**
 * Haptic feedback through the view that shows the composition.
 */
public class HapticFeedback {
    private final View view;

    public HapticFeedback(View view) {
        this.view = view;
    }

    /** Type 0 is a long press, 9 a text-handle move. */
    public void performHapticFeedback(int type) {
        view.performHapticFeedback(type == 0 ? 0 : 9);
    }
}
