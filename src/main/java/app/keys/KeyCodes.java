/*
 * Holds ten Android key codes, each passed once through io.sentry.config.a_2.i when the class is
 * initialised, so the fields are ready-made long values.
 */
package app.keys;

import android.view.KeyEvent;

/**
 * The keys of the editing shortcuts, packed as io.sentry.config.a_2.i does.
 */
public final class KeyCodes {
    /**
     * The fields are set in declaration order at class load; each depends only on its own KeyEvent
     * constant.
     */
    public static final long directionLeft = io.sentry.config.a_2.i(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long directionRight = io.sentry.config.a_2.i(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long directionUp = io.sentry.config.a_2.i(KeyEvent.KEYCODE_DPAD_UP);
    public static final long directionDown = io.sentry.config.a_2.i(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long letterH = io.sentry.config.a_2.i(KeyEvent.KEYCODE_H);
    public static final long forwardDelete = io.sentry.config.a_2.i(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long backspace = io.sentry.config.a_2.i(KeyEvent.KEYCODE_DEL);
    public static final long backslash = io.sentry.config.a_2.i(KeyEvent.KEYCODE_BACKSLASH);
    public static final long moveHome = io.sentry.config.a_2.i(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long moveEnd = io.sentry.config.a_2.i(KeyEvent.KEYCODE_MOVE_END);
}
