package app.adapters;

/**
 * A list with one selected row: selectAt moves the selection and redraws the rows concerned.
 */
public abstract class SelectableAdapter extends L1.I_2 {
    public int selected = -1;

    public void selectAt(int position) {
        int previous = selected;
        selected = position;
        if (previous >= 0 && previous != position) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }
}
