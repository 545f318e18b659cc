package app.ui;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.insets.ViewInsets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet clear of the window insets: while the sheet is expanded to the top, its
 * container is padded by the status bar inset.
 */
public final class OverlayHolder extends BottomSheetBehavior.BottomSheetCallback {
    public final View container;
    public final ViewInsets insets;
    public Window window;

    public OverlayHolder(View container, ViewInsets insets) {
        this.container = container;
        this.insets = insets;
    }

    public void attachTo(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
        int top = insets.insets.getSystemWindowInsetTop();
        boolean atTop = newState == BottomSheetBehavior.STATE_EXPANDED && sheet.getTop() < top;
        container.setPadding(container.getPaddingLeft(), atTop ? top : 0, container.getPaddingRight(), container.getPaddingBottom());
    }

    @Override
    public void onSlide(@NonNull View sheet, float slideOffset) {
    }
}
