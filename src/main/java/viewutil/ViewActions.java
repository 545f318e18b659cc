package viewutil;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

/** Actions on views. */
public final class ViewActions {
    private ViewActions() {
    }

    /** Runs action once view has been laid out (at once when it already has a size). */
    public static void runAfterLayout(View view, Function0 action) {
        if (view.getWidth() > 0 || view.getHeight() > 0) {
            action.invoke();
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.invoke();
            }
        });
    }
}
