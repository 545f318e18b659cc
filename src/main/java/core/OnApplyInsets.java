package core;

import android.view.View;

/** Told the window insets a view receives; answers the insets passed on. */
public interface OnApplyInsets {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
