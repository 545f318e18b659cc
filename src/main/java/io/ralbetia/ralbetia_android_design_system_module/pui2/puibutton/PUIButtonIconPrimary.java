package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ImageViewCompat;

/**
 * Design-system round icon button: an icon over a tinted background.
 */
public class PUIButtonIconPrimary extends AppCompatImageButton {
    public PUIButtonIconPrimary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the icon with the colour resource colorRes. */
    public void setIconTint(int colorRes) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getContext().getColor(colorRes)));
    }

    /** Sets the background's opacity, from 0 (clear) to 1 (opaque); the icon keeps its own. */
    public void setBackgroundAlpha(float alpha) {
        Drawable background = getBackground();
        if (background != null) {
            background.mutate().setAlpha(Math.round(alpha * 255));
        }
    }
}
