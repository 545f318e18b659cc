package menu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.ButtonRowBinding;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import ui.navigation.NavigationNode;
import ui.navigation.Navigator;

/**
 * The drawer's section list: one row per NavigationNode, titled by its tag; a tap opens the section
 * (MainActivity.showNode). A WALLET row also shows the credit balance (menuWeight).
 */
public final class MenuAdapter extends RecyclerView.Adapter<NavigationItemHolder> {
    public final Context context;
    public final MainActivity activity;
    public final List nodes;
    public final MenuCallbacks callbacks;
    public double menuWeight;
    /**
     * The rows created so far, newest first (MainActivity walks them for the selected one): the
     * home row, made first, is the last, which MainActivity.handleBackPress opens as the way home.
     */
    public final ArrayList<NavigationItemHolder> items = new ArrayList<>();

    public MenuAdapter(MainActivity activity, List nodes, MenuCallbacks callbacks, double weight) {
        this.context = activity;
        this.activity = activity;
        this.nodes = nodes;
        this.callbacks = callbacks;
        this.menuWeight = weight;
    }

    /** Redraws every row (after the node list or the balance changed). */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @Override
    public NavigationItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.view_navigation_item, parent, false);
        ButtonRowBinding binding = new ButtonRowBinding((ViewGroup) row, (ImageView) row.findViewById(R.id.image_view_navigation_item),
                row.findViewById(R.id.chevron_navigation_item), (TextView) row.findViewById(R.id.tv_navigation_item), 0);
        NavigationItemHolder holder = new NavigationItemHolder(binding);
        // The home row, made first, starts selected: back from a section the main screen opened on
        // (MainActivity's "extra-screen", a deep link) returns home.
        row.setSelected(items.isEmpty());
        items.add(0, holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(NavigationItemHolder holder, int position) {
        NavigationNode node = (NavigationNode) nodes.get(position);
        holder.node = node;
        String title = Navigator.getTitle(context, node.tag);
        if (node.tag.contains("WALLET")) {
            title = title + " (" + String.format(Locale.getDefault(), "%.2f", menuWeight) + ")";
        }
        TextView label = (TextView) holder.binding.textView;
        label.setText(title);
        ConstraintLayout root = (ConstraintLayout) holder.binding.root;
        label.setTypeface(root.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        String tapped = title;
        root.setOnClickListener(view -> {
            root.setSelected(true);
            label.setTypeface(Typeface.DEFAULT_BOLD);
            activity.showNode(node, holder.getBoundPosition(), tapped);
        });
    }
}
