/*
 * Builds the passenger form in code around two pieces of state: profile, the passenger being
 * changed or a new blank one, and selected, a count for each catalogue item. onCreate seeds
 * selected from the profile, then adds the name inputs, one cell per requirement category, save
 * and, when editing, delete. The cells' counts dialog and the buttons are wired to listeners that
 * receive this activity; the public accessors expose the form's state to them.
 */
package io.ralbetia.padamvx.bookingsearch.passengerprofiles;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import app.bookingsearch.passengers.ActionClickListener;
import app.bookingsearch.passengers.PassengerFormCancelListener;
import app.bookingsearch.passengers.PassengerFormClickListener;
import app.model.CategoryItem;
import app.model.Passenger;
import app.model.RequirementCategory;
import app.session.ServiceLocator;
import app.ui.util.ComposeUtils;

import cells.RequirementCell;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui.cell.PUISelectableCell;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.navigation.BaseActivity;
import ui.requirements.RequirementStepperView;

/**
 * Adds a passenger, or changes the one given in the extras ("extra-passenger"): first and last
 * name, and per requirement category a cell whose tap opens the category's counts. Save writes
 * the passenger (to the backend when signed in); delete (when changing) asks first.
 */
public final class PassengerFormActivity extends BaseActivity {
    /** Read by the listeners before they reach the screen; it carries no state. */
    public static int initMarker;
    public final String screenName = "Activity_PASSENGER_FORM";
    public final FormViews binding = new FormViews();
    /**
     * True only when the extra "extra-passenger" is a Passenger; it alone decides whether the
     * delete button is added.
     */
    public boolean isEditing;
    /** The requirement counts dialog on screen, or null. */
    public Dialog dialog;
    private Passenger profile;
    /**
     * Keyed by the catalogue's CategoryItem objects, not the profile's; countsOf reads it and each
     * counts dialog is given this same map.
     */
    private HashMap<CategoryItem, Integer> selected;

    /** The name inputs of the form. */
    public static final class FormViews {
        public TextInputEditText firstNameInput;
        public TextInputEditText lastNameInput;
    }

    public PassengerFormActivity() {
        super(3, false);
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no extras, given stays null, so the form opens for a new passenger.
        Map extras = getExtraHashMap();
        Object given = extras != null ? extras.get("extra-passenger") : null;
        isEditing = given instanceof Passenger;
        profile = isEditing ? (Passenger) given : new Passenger(0, 0, null, null, 15);
        selected = new HashMap<>();
        // Each catalogue item gets an entry. The profile's count is found by id rather than by
        // object identity; with several keys of one id the last iterated wins, and an item absent
        // from the profile gets 0. Example: catalogue items 1 and 2 with profile {id 2 → 3} give
        // selected {1 → 0, 2 → 3}; profile entries whose id is not in the catalogue are left out.
        for (CategoryItem item : ServiceLocator.getFavorites().getItems()) {
            Integer count = null;
            for (Map.Entry<CategoryItem, Integer> entry : profile.requirements.entrySet()) {
                if (entry.getKey().id == item.id) {
                    count = entry.getValue();
                }
            }
            selected.put(item, count != null ? count : 0);
        }
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        binding.firstNameInput = nameInput(form, R.string.hint_first_name, profile.firstName);
        binding.lastNameInput = nameInput(form, R.string.hint_last_name, profile.lastName);
        for (Map.Entry<RequirementCategory, List<CategoryItem>> entry : ServiceLocator.getFavorites().getRequirementsByCategory().entrySet()) {
            form.addView(requirementRow(entry.getKey(), entry.getValue()));
        }
        PUIButtonPrimary save = new PUIButtonPrimary(this, null);
        save.setText(R.string.generic_validate_label);
        // The click listener's second argument picks the action: 1 here for save, 0 for delete, 2
        // for the dialog's cancel button.
        save.setOnClickListener(new PassengerFormClickListener(this, 1));
        form.addView(save);
        if (isEditing) {
            PUIButtonSecondaryOutlined delete = new PUIButtonSecondaryOutlined(this, null);
            delete.setText(R.string.delete_passenger);
            delete.setOnClickListener(new PassengerFormClickListener(this, 0));
            form.addView(delete);
        }
        // The form sits in a ScrollView so a long list of categories can scroll.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    /**
     * Wraps a TextInputEditText, built from the layout's context, in a full-width TextInputLayout
     * showing the hint, adds it to form and returns the edit text for binding.
     */
    private TextInputEditText nameInput(LinearLayout form, int hint, String value) {
        TextInputLayout layout = new TextInputLayout(this, null);
        layout.setHint(getString(hint));
        TextInputEditText input = new TextInputEditText(layout.getContext(), null);
        input.setText(value);
        layout.addView(input);
        form.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return input;
    }

    /** A category's cell: its chosen counts as title (else its label), a tap opens the counts. */
    private PUISelectableCell requirementRow(RequirementCategory category, List<CategoryItem> items) {
        PUISelectableCell cell = new PUISelectableCell(this, null);
        RequirementCell requirementCell = new RequirementCell(cell);
        // Example: counts {Wheelchair → 2, Pet → 0} give the title "2 × Wheelchair", the category
        // label as subtitle and a checked cell; all counts at 0 give the label as title, an empty
        // subtitle and an unchecked cell. This text is set once, when the cell is built.
        String summary = formatRequirements(countsOf(category));
        String label = ComposeUtils.resolveTextOfLabelB(category, this);
        requirementCell.setTitle(summary.isEmpty() ? label : summary);
        requirementCell.setSubtitle(summary.isEmpty() ? "" : label);
        requirementCell.setChecked(!summary.isEmpty());
        cell.setOnClickListener(view -> {
            RequirementStepperView stepper = new RequirementStepperView(this, items, selected);
            // Each tap builds a new stepper and dialog. The buttons are given null listeners first
            // and replaced after show(), because an AlertDialog's buttons exist only once it is
            // shown; a listener set on the Button also stops the dialog closing by itself on that
            // tap.
            dialog = new AlertDialog.Builder(this)
                    .setTitle(label)
                    .setView(stepper)
                    .setPositiveButton(R.string.generic_validate_label, null)
                    .setNegativeButton(R.string.cancel, null)
                    .setOnCancelListener(new PassengerFormCancelListener(this))
                    .show();
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new ActionClickListener(this, stepper, requirementCell, category, 0));
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener(new PassengerFormClickListener(this, 2));
        });
        return cell;
    }

    private Map<CategoryItem, Integer> countsOf(RequirementCategory category) {
        // Keeps the entries of selected whose item belongs to category, by id; e.g. selected
        // {Wheelchair → 2, Pet → 1} with only Wheelchair in the category gives {Wheelchair → 2}.
        Map<CategoryItem, Integer> counts = new HashMap<>();
        for (Map.Entry<CategoryItem, Integer> entry : selected.entrySet()) {
            if (entry.getKey().category.id == category.id) {
                counts.put(entry.getKey(), entry.getValue());
            }
        }
        return counts;
    }

    /** The passenger as the form holds it. */
    public Passenger currentProfile() {
        return profile;
    }

    /** Units chosen of each requirement item (every item of the catalogue, 0 when not asked). */
    public HashMap<CategoryItem, Integer> selectedRequirements() {
        return selected;
    }

    /** The asked items as "2 × Wheelchair, 1 × Pet" ("" when none is asked). */
    public String formatRequirements(Map<CategoryItem, Integer> requirements) {
        // Only counts above 0 are listed, in the map's iteration order, which for the HashMaps
        // built here is not fixed.
        List<String> parts = new ArrayList<>();
        for (Map.Entry<CategoryItem, Integer> entry : requirements.entrySet()) {
            if (entry.getValue() > 0) {
                parts.add(entry.getValue() + " \u00d7 " + ComposeUtils.resolveTextOfLabelA(entry.getKey(), this));
            }
        }
        return String.join(", ", parts);
    }
}
