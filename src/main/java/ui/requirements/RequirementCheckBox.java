/*
 * Wraps a single checkbox for a yes/no requirement, labelled from the requirement and set to
 * report changes to a CheckboxDelegate. The attribute-set constructor builds only the empty
 * LinearLayout.
 */
package ui.requirements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.model.CategoryItem;

import app.ui.util.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementCheckBox extends LinearLayout {
    public RequirementCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RequirementCheckBox(Context context, CategoryItem booleanRequirement, boolean initialState, CheckboxDelegate checkboxDelegate) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(booleanRequirement, "booleanRequirement");
        Intrinsics.checkNotNullParameter(checkboxDelegate, "checkboxDelegate");
        // Inflated with attachToRoot false so the checkbox can be set up before addView. The
        // layout's root must be a CheckBox, or the cast below throws ClassCastException.
        View rootView = LayoutInflater.from(context).inflate(2131492952, this, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CheckBox checkbox = (CheckBox) rootView;
        checkbox.setText(ComposeUtils.resolveTextOfLabelA(booleanRequirement, context));
        // The initial state is set before the listener is attached, so restoring it does not call
        // the delegate.
        checkbox.setChecked(initialState);
        // Kind 0 makes CheckedChangeListener forward each toggle, with this requirement, to the
        // delegate.
        checkbox.setOnCheckedChangeListener(new CheckedChangeListener(checkboxDelegate, 0, booleanRequirement));
        addView(checkbox);
    }
}
