package l1;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets (over WindowInsetsCompat): b, d, c, a the system window insets at the left, top,
 * right and bottom; f the same insets with those replaced; a.n() whether they were consumed.
 */
public final class n0_2 {
    /** What the insets are made of: n() whether they were consumed. */
    public final class Impl {
        public boolean n() {
            return insets.isConsumed();
        }
    }

    public final WindowInsetsCompat insets;
    public final Impl a = new Impl();

    public n0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public n0_2 f(int left, int top, int right, int bottom) {
        return new n0_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
