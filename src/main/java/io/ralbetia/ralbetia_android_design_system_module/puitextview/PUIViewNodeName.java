package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Design-system stop of a trip: the stop's icon, its time and its name on one row. The short
 * names n, o and p, and setIcon, setSubtitle and setTitle (the label in the time slot), are the
 * same setters under the names some callers use.
 */
public class PUIViewNodeName extends LinearLayout {
    private final AppCompatImageView icon;
    private final AppCompatTextView time;
    private final AppCompatTextView name;

    public PUIViewNodeName(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new AppCompatImageView(context);
        time = new AppCompatTextView(context);
        name = new AppCompatTextView(context);
        time.setVisibility(GONE);
        // The label and the name are found by id (accessibility delegates of node rows).
        time.setId(io.ralbetia.padamvx.R.id.node_view_title);
        name.setId(io.ralbetia.padamvx.R.id.node_view_subtitle);
        addView(icon);
        addView(time);
        addView(name);
    }

    public void setNodeIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public void setNodeName(String nodeName) {
        name.setText(nodeName);
    }

    /** Shows the time before the name; a null or empty time hides it. */
    public void setNodeTime(String nodeTime) {
        time.setText(nodeTime);
        time.setVisibility(nodeTime == null || nodeTime.isEmpty() ? GONE : VISIBLE);
    }

    /** The label before the name (the time slot), e.g. "Origin". */
    public void setTitle(String title) {
        setNodeTime(title);
    }

    public void setSubtitle(String subtitle) {
        setNodeName(subtitle);
    }

    public void setIcon(Drawable drawable) {
        setNodeIcon(drawable);
    }

    public void n(Drawable drawable) {
        setNodeIcon(drawable);
    }

    public void o(String nodeName) {
        setNodeName(nodeName);
    }

    public void p(String nodeTime) {
        setNodeTime(nodeTime);
    }
}
