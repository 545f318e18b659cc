package io.sentry.android.core.internal.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a callback once, on the main thread, after the first draw of a view (Sentry's
 * FirstDrawDoneListener); the listener then removes itself.
 */
public final class e_2 implements ViewTreeObserver.OnDrawListener {
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final AtomicReference<View> viewReference;
    private final Runnable callback;

    public e_2(View view, Runnable callback) {
        this.viewReference = new AtomicReference<>(view);
        this.callback = callback;
    }

    @Override
    public void onDraw() {
        // Only the first draw counts: the view is taken out of the reference then.
        View view = viewReference.getAndSet(null);
        if (view == null) {
            return;
        }
        // A listener cannot be removed while the draw is going on, so it is removed just after.
        mainThreadHandler.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
        mainThreadHandler.postAtFrontOfQueue(callback);
    }
}
