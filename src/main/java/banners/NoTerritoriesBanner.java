package banners;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.LayoutBinding;

/**
 * The banner the territory selection screen shows when no territory matches the search: its
 * title in a block added to the container.
 */
public final class NoTerritoriesBanner {
    public final Context context;
    public final LayoutBinding binding;

    public NoTerritoriesBanner(Context context, LinearLayout container, String title) {
        this.context = context;
        ConstraintLayout root = new ConstraintLayout(context);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        container.addView(root);
        this.binding = new LayoutBinding(1, titleView, root);
    }
}
