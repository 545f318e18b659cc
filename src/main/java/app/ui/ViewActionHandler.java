package app.ui;

import android.view.View;

/**
 * Acts on a view when its content changes.
 */
public interface ViewActionHandler {
    void handle(View view);
}
