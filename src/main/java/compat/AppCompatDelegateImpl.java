package compat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;

import views.ViewAnimator;

/**
 * The part of an activity's AppCompat delegate that shows an action mode: the decor it sits in,
 * its bar (view or popup) and the fade animating the bar.
 */
public class AppCompatDelegateImpl {
    public final Window window;
    public ViewGroup subDecor;
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnim;
    /** Whether the back gesture must end the action mode (true while one is shown). */
    public boolean backEndsActionMode;

    public AppCompatDelegateImpl(Window window) {
        this.window = window;
    }

    /** Keeps the back handling in line with the action mode: back ends a mode while one is shown. */
    public void updateBackInvokedCallbackState() {
        backEndsActionMode = actionMode != null;
    }
}
