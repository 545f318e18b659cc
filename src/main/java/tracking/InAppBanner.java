package tracking;

import android.view.View;

/**
 * An in-app banner shown over a screen: its view, hidden when the banner is closed.
 */
public final class InAppBanner {
    public final View mView;

    public InAppBanner(View view) {
        this.mView = view;
    }
}
