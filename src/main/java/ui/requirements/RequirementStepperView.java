package ui.requirements;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryItem;
import app.ui.util.ComposeUtils;

import callback.RequirementListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The items of one requirement category with a count each (RequirementAdapter rows), started
 * from the counts given; getCurrentRequirements() gives the counts as they are now.
 */
public final class RequirementStepperView extends RecyclerView implements RequirementListener {
    public final ArrayList<CategoryItem> items;
    public final HashMap<CategoryItem, Integer> counts = new HashMap<>();

    public RequirementStepperView(Context context, List<CategoryItem> items, Map<CategoryItem, Integer> initial) {
        super(context);
        this.items = new ArrayList<>(items);
        for (CategoryItem item : items) {
            Integer count = null;
            for (Map.Entry<CategoryItem, Integer> entry : initial.entrySet()) {
                if (entry.getKey().id == item.id) {
                    count = entry.getValue();
                }
            }
            counts.put(item, count != null ? count : 0);
        }
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RequirementAdapter(context, this.items, counts, this));
    }

    public Map<CategoryItem, Integer> getCurrentRequirements() {
        return counts;
    }

    /** A row's count changed: the row is found by its label. */
    @Override
    public void onRequirementChanged(String label, int count) {
        for (CategoryItem item : items) {
            if (ComposeUtils.resolveTextOfLabelA(item, getContext()).equals(label)) {
                counts.put(item, count);
            }
        }
        getAdapter().notifyDataSetChanged();
    }
}
