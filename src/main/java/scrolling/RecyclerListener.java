/*
 * Hides the soft keyboard as soon as the user starts dragging the list, using the window token of
 * whichever view holds focus in the activity.
 */
package scrolling;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the keyboard of the screen once its list is dragged, so the list shows in full.
 */
public final class RecyclerListener extends RecyclerView.OnScrollListener {
    public final Activity activity;

    public RecyclerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a drag counts, so the idle and settling states after a fling leave the
        // keyboard alone.
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hide from, so nothing happens.
        if (focus != null) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
