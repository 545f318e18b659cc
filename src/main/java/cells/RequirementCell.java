package cells;

/**
 * A row cell with what its click handler needs, by position (ClickDispatcher 4: screen name and
 * the dialog it closes; 5: screen name, the row (binding.ImageRow) and the locate listener); or a
 * requirement category's cell of the passenger form (primary: the PUISelectableCell).
 */
public class RequirementCell {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /** A requirement category's cell of the passenger form, held in primary. */
    public RequirementCell(io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell cell) {
        this.primary = cell;
    }

    public void setTitle(String title) {
        ((io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell) primary).setTextCell(title);
    }

    public void setSubtitle(String subtitle) {
        ((io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell) primary).setSubtextCell(subtitle);
    }

    /** Shows the category as asked (checked) or not. */
    public void setChecked(boolean checked) {
        ((io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell) primary).applySelection(checked);
    }

    public RequirementCell(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
