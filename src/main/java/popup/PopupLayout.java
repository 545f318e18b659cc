package popup;

import android.view.View;

/**
 * The window of a popup: its position provider, and update() lays it out again.
 */
public class PopupLayout {
    public final View view;
    public PositionProvider positionProvider;

    public PopupLayout(View view) {
        this.view = view;
    }

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void update() {
        view.requestLayout();
    }
}
