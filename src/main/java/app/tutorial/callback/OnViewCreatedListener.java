package app.tutorial.callback;

import android.view.View;

/**
 * Told the view of a tutorial step once it is inflated.
 */
public interface OnViewCreatedListener {
    void onViewCreated(View view);
}
