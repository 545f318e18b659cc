package app.popup;

import android.widget.PopupWindow;

/**
 * Keeps the popup a screen shows over its form, so the screen can close it.
 */
public final class PopupHolder {
    public final PopupWindow popup;

    public PopupHolder(PopupWindow popup) {
        this.popup = popup;
    }
}
