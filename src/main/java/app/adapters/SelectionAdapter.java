package app.adapters;

/**
 * A list with one selected row (selectedIndex, -1 for none); a tap on another row redraws the two
 * rows and hands the new index to listener (a Function1).
 */
public abstract class SelectionAdapter extends L1.I_2 {
    public int selectedIndex = -1;
    public Object listener;

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
