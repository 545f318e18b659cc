package menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonRowBinding;
import ui.navigation.NavigationNode;

/**
 * One drawer row: its binding (root = the row, textView = the label, container = the icon) and the
 * section it opens.
 */
public final class NavigationItemHolder extends RecyclerView.ViewHolder {
    public final ButtonRowBinding binding;
    public NavigationNode node;

    public NavigationItemHolder(ButtonRowBinding binding) {
        super((View) binding.root);
        this.binding = binding;
    }

    /** The adapter position this row shows, or -1 while it shows none. */
    public int getBoundPosition() {
        return getBindingAdapterPosition();
    }
}
