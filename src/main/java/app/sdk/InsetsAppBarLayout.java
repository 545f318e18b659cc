package app.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import core.WindowInsetsState;

/**
 * Material's app bar with the state SdkHost's insets listener keeps on it: w the last insets
 * (null when the bar does not fit system windows), K the status bar foreground, and the top inset.
 */
public class InsetsAppBarLayout extends AppBarLayout {
    public WindowInsetsState w;
    public Drawable K;

    public InsetsAppBarLayout(Context context) {
        super(context);
    }

    public InsetsAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setStatusBarForeground(Drawable drawable) {
        super.setStatusBarForeground(drawable);
        K = drawable;
    }

    /** The status bar height kept from the last insets, 0 without. */
    public int getTopInset() {
        return w != null ? w.getTop() : 0;
    }
}
