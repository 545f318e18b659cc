package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import app.signin.view.SignInView;

/**
 * A scroll listener whose behaviour is chosen by kind, on target: 1 hides the keyboard of the
 * sign-in sheet (a SignInView) once its content scrolls, so the form shows in full.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object target;

    public ScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 1: {
                Context context = ((SignInView) this.target).getContext();
                View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
                if (focus != null) {
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                return;
            }
            default:
                throw new IllegalStateException("No scroll listener of kind " + this.kind);
        }
    }
}
