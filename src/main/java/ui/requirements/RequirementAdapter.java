/*
 * List adapter that shows one counter row per requirement. For each row it finds the requirement's
 * category among the favorites' categories and sums the counts already chosen in that category
 * from currentRequirement. It then gives the row a counter whose upper bound leaves room only for
 * what the category maximum still allows. Rows are created with a SpinnerCardBinding over a bold
 * label and a container layout, and each counter is given the RequirementListener passed in.
 */
package ui.requirements;

import Eb.n_2;

import L1.I_2;
import L1.j0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SpinnerCardBinding;
import app.model.CategoryItem;
import app.model.RequirementCategory;
import app.session.ServiceLocator;
import app.ui.util.ComposeUtils;

import callback.RequirementListener;

import counter.RequirementCounterView;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextViewSimpleBold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementAdapter extends I_2 {
    /**
     * Rows in display order; e reports its size and k reads it by position.
     */
    public final ArrayList requirements;
    public final Context context;
    /**
     * Maps each chosen CategoryItem to its count. It is read on every bind, so replacing the map
     * affects rows bound afterwards.
     */
    public HashMap currentRequirement;
    public final RequirementListener listener;

    public RequirementAdapter(Context context, ArrayList requirements, HashMap currentRequirement, RequirementListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentRequirement, "currentRequirement");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.requirements = requirements;
        this.currentRequirement = currentRequirement;
        this.listener = listener;
    }

    @Override // L1.I_2
    public final int e() {
        return this.requirements.size();
    }

    @Override // L1.I_2
    public final void k(j0_2 viewHolder, int position) {
        RequirementViewHolder holder = (RequirementViewHolder) viewHolder;
        ServiceLocator locator = ServiceLocator.instance;
        // Copies the category keys so they can be walked by index.
        ArrayList arrayList = new ArrayList(ServiceLocator.getFavorites().getRequirementsByCategory().keySet());
        int selectedTotal = 0;
        RequirementCategory requirementCategory = null;
        // Takes the first category whose id matches the requirement's category.
        for (int index = 0; index < arrayList.size(); index++) {
            Object objectExistsOn0 = arrayList.get(index);
            RequirementCategory requirementCategory2 = (RequirementCategory) objectExistsOn0;
            int candidateId = requirementCategory2.id;
            Object objectExistsOn1 = this.requirements.get(position);
            if (candidateId == ((CategoryItem) objectExistsOn1).category.id) {
                requirementCategory = requirementCategory2;
                break;
            }
        }
        Object listOfRequirements = this.requirements.get(position);
        Intrinsics.checkNotNullExpressionValue(listOfRequirements, "get(...)");
        CategoryItem categoryItem = (CategoryItem) listOfRequirements;
        // A requirement whose category is not among the favorites' categories fails here with
        // NullPointerException.
        Intrinsics.checkNotNull(requirementCategory);
        HashMap selectedRequirements = this.currentRequirement;
        Intrinsics.checkNotNullParameter(selectedRequirements, "selectedRequirements");
        // In this binding sideLayout holds the bold label and spinner holds the counter container,
        // as set up in m.
        PUITextViewSimpleBold PUITextViewSimpleBold = (PUITextViewSimpleBold) holder.binding.sideLayout;
        String textOfLabelA = ComposeUtils.resolveTextOfLabelA(categoryItem, holder.context);
        PUITextViewSimpleBold.setText(textOfLabelA);
        // Keeps only the selections that belong to this row's category, in map iteration order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = selectedRequirements.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            CategoryItem categoryItem2 = (CategoryItem) next.getKey();
            int categoryId = requirementCategory.id;
            if (categoryItem2.category.id == categoryId) {
                linkedHashMap.put(next.getKey(), next.getValue());
            }
        }
        Iterator it2 = linkedHashMap.values().iterator();
        while (it2.hasNext()) {
            selectedTotal += ((Number) it2.next()).intValue();
        }
        // Example: maximum 5 with selections A=2 and B=1 in the category gives selectedTotal 3 and
        // remaining 2.
        int remaining = requirementCategory.maximum - selectedTotal;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it3 = linkedHashMap.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry = (Map.Entry) it3.next();
            // Narrows to the entry for this row's own item, compared by item id.
            if (((CategoryItem) entry.getKey()).id == categoryItem.id) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        Object objMO0 = n_2.M0(linkedHashMap2.keySet());
        Object numValueOf = linkedHashMap.get((CategoryItem) objMO0);
        // This row's item must have a count in currentRequirement; a null count fails here.
        Intrinsics.checkNotNull(numValueOf);
        int iIntValue = ((Number) numValueOf).intValue();
        LinearLayout plusOrMinusRequirement = (LinearLayout) holder.binding.spinner;
        Intrinsics.checkNotNullExpressionValue(plusOrMinusRequirement, "viewPlusOrMinusRequirement");
        // The upper bound is the row's own count plus what is left. For A in the example above,
        // the current value is 2 and the bound is 2 + 2 = 4, so A can take everything not held by
        // B.
        new RequirementCounterView(
                holder.context,
                plusOrMinusRequirement,
                requirementCategory.minimum,
                iIntValue + remaining,
                iIntValue,
                ComposeUtils.resolveTextOfLabelA(categoryItem, holder.context),
                holder.listener
        );
    }

    /**
     * Inflates the row layout without attaching it and checks the three required child views. If
     * one is missing it throws with the resource name of the first one missing.
     */
    @Override // L1.I_2
    public final j0_2 m(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(2131493028, parent, false);
        // missingId tracks the id being checked so the error names the one that failed.
        int missingId = 2131296546;
        ConstraintLayout constraintLayout = (ConstraintLayout) io.sentry.config.a_2.K(inflate, 2131296546);
        if (constraintLayout != null) {
            missingId = 2131297859;
            PUITextViewSimpleBold PUITextViewSimpleBold = (PUITextViewSimpleBold) io.sentry.config.a_2.K(inflate, 2131297859);
            if (PUITextViewSimpleBold != null) {
                missingId = 2131297941;
                LinearLayout linearLayout = (LinearLayout) io.sentry.config.a_2.K(inflate, 2131297941);
                if (linearLayout != null) {
                    // Argument order maps the bold text view to sideLayout and the linear layout
                    // to spinner, which k relies on.
                    return new RequirementViewHolder(
                            new SpinnerCardBinding((ConstraintLayout) inflate, PUITextViewSimpleBold, linearLayout, 9),
                            context, this.listener
                    );
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
