package app.ui.select;

/**
 * What a selectable cell hands its selection to (see PUISelectableCell.setOnSelect): told the
 * cell's new selected state on each tap.
 */
public interface OnSelectListener {
    void onSelect(boolean selected);
}
