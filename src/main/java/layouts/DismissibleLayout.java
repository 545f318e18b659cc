package layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose content goes away when dismissed (ClickDispatcher 11 empties it).
 */
public class DismissibleLayout extends FrameLayout {
    public DismissibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
