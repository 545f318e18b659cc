package app.keys;

import android.view.KeyEvent;

/**
 * Maps a key event to an editing command code (0 for none).
 */
public interface KeyMapper {
    int keyToCode(KeyEvent event);
}
