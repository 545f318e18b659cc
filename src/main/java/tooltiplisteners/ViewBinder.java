package tooltiplisteners;

import android.view.View;

/** Fills an inflated tooltip view. */
public interface ViewBinder {
    void bindView(View view);
}
