package tag;

import L1.j0_2;

import android.content.Context;
import android.view.View;

import ui.binding.LayoutBinding;

/**
 * A booking tag row (MultiViewAdapter kind 4): binding.tagTitle is the tag view of the row.
 */
public final class TagViewHolder extends j0_2 {
    public final Context context;
    public final Binding binding;

    /** The row's views under the names the adapter reads. */
    public static final class Binding {
        public final View root;
        public final View tagTitle;

        Binding(LayoutBinding layout) {
            this.root = layout.root;
            this.tagTitle = layout.contentView;
        }
    }

    public TagViewHolder(Context context, LayoutBinding binding) {
        super(binding.root);
        this.context = context;
        this.binding = new Binding(binding);
    }
}
