package ui.animation;

import android.view.ViewConfiguration;

/** The platform's scroll friction, as flings use it. */
public final class FlingConstants {
    public static final float friction = ViewConfiguration.getScrollFriction();

    private FlingConstants() {
    }
}
