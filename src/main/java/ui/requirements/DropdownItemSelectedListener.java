/*
 * Reacts to a dropdown choice. When the placeholder entry is chosen it shows the placeholder
 * label. Otherwise it hides that label and reports the requirement at the chosen position, with
 * its category, to a RequirementSelectionListener.
 */
package ui.requirements;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.binding.SpinnerCardBinding;
import app.model.CategoryItem;
import app.model.RequirementCategory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RequirementCategory category;
    public final RequirementSelectionListener listener;
    public final Context context;
    public final ArrayList requirements;
    public final SpinnerCardBinding binding;


    public DropdownItemSelectedListener(Context context, SpinnerCardBinding binding, RequirementSelectionListener listener, RequirementCategory category, ArrayList requirements) {

        this.context = context;
        this.binding = binding;
        this.listener = listener;
        this.category = category;
        this.requirements = requirements;

    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The placeholder is recognised by text: the chosen item's string is compared with the
        // placeholder string resource. A null adapterView yields "null", which takes the
        // requirement path.
        boolean isPlaceholder = Intrinsics.areEqual(String.valueOf(adapterView != null ? adapterView.getItemAtPosition(position) : null), this.context.getString(2131886498));
        SpinnerCardBinding binding = this.binding;
        if (isPlaceholder) {
            ((TextView) binding.spinner).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) binding.spinner).setVisibility(View.GONE);
        // Positions line up with requirements because the adapter lists one label per requirement
        // in order and then the placeholder last. With 3 requirements, position 3 is the
        // placeholder and positions 0 to 2 map here.
        Object obj = this.requirements.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CategoryItem requirement = (CategoryItem) obj;
        this.listener.onRequirementSelected(this.category, requirement);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
