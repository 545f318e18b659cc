package C;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * The window insets of a view shared by the screens that read them: s counts the readers (the
 * view is listened to while s > 0), t is the listener, and insets the last insets seen.
 */
public class i0_2 {
    public int s;
    public final Listener t = new Listener();
    public WindowInsetsCompat insets;

    /** Keeps the insets the view is given, also while they animate. */
    public final class Listener extends WindowInsetsAnimationCompat.Callback
            implements OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        public Listener() {
            super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        }

        @Override
        public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
            insets = windowInsets;
            return windowInsets;
        }

        @Override
        public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List<WindowInsetsAnimationCompat> running) {
            insets = windowInsets;
            return windowInsets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }
}
