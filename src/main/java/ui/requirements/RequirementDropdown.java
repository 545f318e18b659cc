/*
 * Builds a labelled dropdown for choosing one requirement in a category. The constructor stores
 * its inputs through the setters, inflates the card and checks four required child views. It fills
 * the spinner with one label per requirement plus a trailing placeholder, then preselects either
 * the given requirement or the placeholder. Selection changes go through
 * DropdownItemSelectedListener, which relies on the label order matching dropdownRequirements. The
 * getters throw UninitializedPropertyAccessException while a field is null, and the setters reject
 * null.
 */
package ui.requirements;

import adapter.LabelAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SpinnerCardBinding;
import app.model.CategoryItem;
import app.model.RequirementCategory;
import app.picker.ScrollViewAccessibilityDelegate;
import app.ui.util.ComposeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import l1.L_2;

public final class RequirementDropdown extends LinearLayout {
    public RequirementCategory category;

    public ArrayList<CategoryItem> dropdownRequirements;
    public RequirementSelectionListener listener;

    public RequirementDropdown(Context context, ArrayList<CategoryItem> dropdownRequirements, RequirementCategory category, CategoryItem selectedRequirement, RequirementSelectionListener listener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The setters run first so getCategory below already has the category; a null category or
        // list fails here in the setters' null checks.
        setListener(listener);
        setCategory(category);
        setDropdownRequirements(dropdownRequirements);
        View view = LayoutInflater.from(context).inflate(2131492979, this, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId follows each lookup so the exception names the first missing view.
        int missingId = 2131297025;
        TextView textView = (TextView) io.sentry.config.a_2.K(view, 2131297025);
        if (textView != null) {
            missingId = 2131297415;
            if ((RelativeLayout) io.sentry.config.a_2.K(view, 2131297415) != null) {
                missingId = 2131297502;
                Spinner spinnerView = (Spinner) io.sentry.config.a_2.K(view, 2131297502);
                if (spinnerView != null) {
                    missingId = 2131297958;
                    TextView placeholderView = (TextView) io.sentry.config.a_2.K(view, 2131297958);
                    if (placeholderView != null) {
                        // Field order matters here: sideLayout is the Spinner and spinner is the
                        // placeholder TextView, which DropdownItemSelectedListener shows and
                        // hides.
                        SpinnerCardBinding spinnerBinding = new SpinnerCardBinding(rootLayout, textView, spinnerView, placeholderView, 4);
                        Object[] args = {ComposeUtils.resolveTextOfLabelB(getCategory(), getContext())};
                        // The title is the category's label followed by " *", for example "Size
                        // *".
                        textView.setText(String.format("%s *", Arrays.copyOf(args, 1)));
                        L_2.p(textView, new ScrollViewAccessibilityDelegate(3));
                        // Labels are built in the same order as dropdownRequirements, so a spinner
                        // position is also an index into that list.
                        ArrayList<String> labels = new ArrayList<>();
                        Iterator<CategoryItem> it = dropdownRequirements.iterator();
                        while (it.hasNext()) {
                            labels.add(ComposeUtils.resolveTextOfLabelA((CategoryItem) it.next(), context));
                        }
                        // The last entry is the placeholder shown while nothing is selected.
                        labels.add(context.getString(2131886498));
                        LabelAdapter labelAdapter = new LabelAdapter(2131493039, context, labels);
                        Spinner spinner = (Spinner) spinnerBinding.sideLayout;
                        spinner.setAdapter(labelAdapter);
                        spinner.setOnItemSelectedListener(new DropdownItemSelectedListener(context, spinnerBinding, listener, category, dropdownRequirements));
                        TextView tvPlaceholder = (TextView) spinnerBinding.spinner;
                        if (selectedRequirement != null) {
                            // indexOf matches by label text, so when two requirements share a
                            // label the first one's position is selected.
                            spinner.setSelection(labels.indexOf(ComposeUtils.resolveTextOfLabelA(selectedRequirement, context)));
                            tvPlaceholder.setVisibility(View.GONE);
                        } else {
                            // With 3 requirements the labels list has 4 entries, and selection 3
                            // is the placeholder.
                            spinner.setSelection(labels.size() - 1);
                            tvPlaceholder.setVisibility(View.VISIBLE);
                        }
                        // The inflated card was not attached at inflation, so it is added here as
                        // this layout's child.
                        addView((ConstraintLayout) spinnerBinding.rootLayout);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the category, or throws UninitializedPropertyAccessException while it is unset.
     */
    public final RequirementCategory getCategory() {
        RequirementCategory requirementCategory = this.category;
        if (requirementCategory != null) {
            return requirementCategory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("category");
        throw null;
    }

    public final ArrayList<CategoryItem> getDropdownRequirements() {
        ArrayList arrayList = this.dropdownRequirements;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dropdownRequirements");
        throw null;
    }

    public final RequirementSelectionListener getListener() {
        RequirementSelectionListener requirementSelectionListener = this.listener;
        if (requirementSelectionListener != null) {
            return requirementSelectionListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    public final void setCategory(RequirementCategory requirementCategory) {
        Intrinsics.checkNotNullParameter(requirementCategory, "<set-?>");
        this.category = requirementCategory;
    }

    public final void setDropdownRequirements(ArrayList<CategoryItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.dropdownRequirements = arrayList;
    }

    public final void setListener(RequirementSelectionListener requirementSelectionListener) {
        Intrinsics.checkNotNullParameter(requirementSelectionListener, "<set-?>");
        this.listener = requirementSelectionListener;
    }
}
