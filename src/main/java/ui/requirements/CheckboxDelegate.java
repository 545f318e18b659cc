/*
 * Callback told when a requirement's checkbox changes state.
 */
package ui.requirements;

import app.model.CategoryItem;

public interface CheckboxDelegate {
    void onToggled(boolean isChecked, CategoryItem categoryItem);
}
