package keys;

import android.view.KeyEvent;

/**
 * Key event helpers.
 */
public final class KeyEventUtils {
    /** The type of the event: 2 key down, 1 key up, 0 any other. */
    public static int getType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
