package counter;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.RequirementListener;

/**
 * A count between min and max put into container as "-  count  +": each tap changes the count by
 * one within the bounds and tells listener (label, new count).
 */
public final class RequirementCounterView {
    public final int min;
    public final int max;
    public int value;
    public final String label;
    public final RequirementListener listener;
    public final TextView valueView;
    public final Button minus;
    public final Button plus;
    /** The dialog of the counter's tutorial, while one shows over it; its close button (ClickDispatcher 6) dismisses it with the tutorial arrow. */
    public android.app.Dialog dialog;

    public RequirementCounterView(Context context, LinearLayout container, int min, int max, int value, String label,
            RequirementListener listener) {
        this.min = min;
        this.max = max;
        this.value = value;
        this.label = label;
        this.listener = listener;
        container.removeAllViews();
        container.setGravity(Gravity.CENTER_VERTICAL);
        minus = new Button(context);
        minus.setText("\u2212");
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinEms(2);
        plus = new Button(context);
        plus.setText("+");
        container.addView(minus);
        container.addView(valueView);
        container.addView(plus);
        minus.setOnClickListener(view -> change(-1));
        plus.setOnClickListener(view -> change(1));
        show();
    }

    private void change(int step) {
        int next = value + step;
        if (next < min || next > max) {
            return;
        }
        value = next;
        show();
        listener.onRequirementChanged(label, value);
    }

    private void show() {
        valueView.setText(String.valueOf(value));
        minus.setEnabled(value > min);
        plus.setEnabled(value < max);
    }
}
