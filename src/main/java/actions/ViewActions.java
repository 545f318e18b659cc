package actions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

/** Actions on a screen's views. */
public final class ViewActions {
    private ViewActions() {
    }

    /**
     * Closes the soft keyboard over view's window and takes the focus off the view's inputs, then
     * runs onClosed when given.
     */
    public static void close(View view, Function0 onClosed) {
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        View focused = view.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        if (onClosed != null) {
            onClosed.invoke();
        }
    }
}
