/*
 * Callback told which requirement was picked in a category's dropdown.
 */
package ui.requirements;

import app.model.CategoryItem;
import app.model.RequirementCategory;

public interface RequirementSelectionListener {
    void onRequirementSelected(RequirementCategory requirementCategory, CategoryItem categoryItem);
}
