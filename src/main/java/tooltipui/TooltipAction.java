/*
 * Shows a tooltip when its kind is 4 and throws for any other kind. perform builds a text view
 * from the settings and style, and wraps it in a focusable popup. The tooltip's id is written to
 * the seen store before the popup shows. With a layout target, the popup drops below it and the
 * target's position is recorded in the presenter. Without one, the popup is placed by gravity.
 * Dismissing the popup can advance the queue.
 */
package tooltipui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * An action on a tooltip; kind 4 shows it: a popup with its text below its target (the target's
 * centre and size noted for the presenter), remembered as seen; closing it moves the queue on.
 */
public final class TooltipAction {
    public final TooltipView tooltip;
    public final int kind;

    public TooltipAction(TooltipView tooltip, int kind) {
        this.tooltip = tooltip;
        this.kind = kind;
    }

    public void perform() {
        // Nothing is built or stored for other kinds.
        if (kind != 4) {
            throw new IllegalStateException("No tooltip action of kind " + kind);
        }
        TooltipView.Settings settings = tooltip.settings;
        TextView text = new TextView(tooltip.context);
        text.setTextAppearance(settings.textAppearance);
        // A styled spannedText takes precedence over the plain settings text.
        text.setText(tooltip.style.spannedText != null ? tooltip.style.spannedText : settings.text);
        if (tooltip.style.typeface != null) {
            text.setTypeface(tooltip.style.typeface);
        }
        // -2 is WRAP_CONTENT for both sizes, and true makes the popup focusable.
        PopupWindow popup = new PopupWindow(text, -2, -2, true);
        // The queue moves on only when the listener is an SdkHost; with null or any other object,
        // dismissing shows nothing next.
        popup.setOnDismissListener(() -> {
            Object queue = settings.queueListener;
            if (queue instanceof app.sdk.SdkHost) {
                ((app.sdk.SdkHost) queue).showNext();
            }
        });
        // A null id is stored under the empty key, which every tooltip without an id shares; apply
        // writes asynchronously.
        tooltip.presenter.store.preferences.edit().putBoolean(settings.id != null ? settings.id : "", true).apply();
        View anchor = settings.layoutTarget != null ? settings.layoutTarget.view : null;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // An anchor whose top is at window y 300 and whose height is 40 gives targetCenter 320
            // and targetSize 40.
            tooltip.presenter.targetCenter = location[1] + anchor.getHeight() / 2;
            tooltip.presenter.targetSize = anchor.getHeight();
            tooltip.presenter.containerHeight = anchor.getRootView().getHeight();
            popup.showAsDropDown(anchor);
        } else {
            View parent = tooltip.context instanceof Activity
                    ? ((Activity) tooltip.context).getWindow().getDecorView() : text;
            popup.showAtLocation(parent, settings.gravity, 0, 0);
        }
    }
}
