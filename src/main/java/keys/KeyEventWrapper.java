package keys;

import android.view.KeyEvent;

/**
 * A key event as the composition receives it (event is the platform's).
 */
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
