/*
 * Builds a territory row's views in code and holds them, with the listener, for the adapter to
 * bind; the row's root block is the holder's item view.
 */
package territory;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import L1.j0_2;

import territories.TerritoryListener;

/**
 * A row of the territory list: the territory's name in a selectable block. A tap selects it
 * (ActionClickListener kind 1).
 */
public final class TerritoryItemHolder extends j0_2 {
    public final ItemBinding binding;
    public final TerritoryListener listener;

    public TerritoryItemHolder(ItemBinding binding, TerritoryListener listener) {
        super(binding.rootLayout);
        this.binding = binding;
        this.listener = listener;
    }

    /** The row's views. */
    public static final class ItemBinding {
        public final ConstraintLayout rootLayout;
        public final TextView name;

        public ItemBinding(ViewGroup parent) {
            rootLayout = new ConstraintLayout(parent.getContext());
            // RecyclerView.LayoutParams make the row span the list's width and take its content's
            // height.
            rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Marked clickable so the block responds to taps.
            rootLayout.setClickable(true);
            name = new TextView(parent.getContext());
            // The name view is the block's only child, added with default layout params.
            rootLayout.addView(name);
        }
    }
}
