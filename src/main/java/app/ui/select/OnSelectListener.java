package app.ui.select;

/**
 * What a selectable cell hands its selection to (see PUISelectableCell.setOnSelect).
 */
public interface OnSelectListener {
}
