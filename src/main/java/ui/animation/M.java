/*
 * Holds the platform scroll friction from ViewConfiguration.getScrollFriction, read once when the
 * class is initialized.
 */
package ui.animation;

import android.view.ViewConfiguration;

public abstract class M {
    public static final float a = ViewConfiguration.getScrollFriction();
}
