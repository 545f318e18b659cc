/*
 * Builds the search requirements screen entirely in code from the favorites' requirements by
 * category, keeping only the categories held at search time. For each kept category it seeds
 * requestMap with the count the current search already asks for each item, then adds a title and a
 * list whose adapter reads and writes that same map. onRequirementChanged updates the shared map
 * and refreshes every list. The validate button is handed to ClickDispatcher together with this
 * activity.
 */
package io.ralbetia.padamvx.bookingsearch.searchrequirements;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.ClickDispatcher;
import app.model.CategoryItem;
import app.model.ItemHolder;
import app.model.RequirementCategory;
import app.session.ServiceLocator;
import app.ui.util.ComposeUtils;

import callback.RequirementListener;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.navigation.BaseActivity;
import ui.requirements.RequirementAdapter;

/**
 * The requirements of a ride search (the categories asked at search time): per category its items
 * with a count each, started from the search's own; validate puts requestMap into the search.
 */
public final class SearchRequirementsActivity extends BaseActivity implements RequirementListener {
    public static final int REQUEST_CODE = 42;
    public final String screenName = "Activity_SEARCH_REQUIREMENTS";
    /** Units asked of each item, as the search will send them. */
    public final HashMap<CategoryItem, Integer> requestMap = new HashMap<>();
    private final List<RecyclerView> lists = new ArrayList<>();

    public SearchRequirementsActivity() {
        super(3, false);
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The search's own counts, keyed by CategoryItem; they are matched below by id rather than
        // by key equality, so an item object that differs from the key but shares its id still
        // picks up its count.
        Map searched = ServiceLocator.getReadinessCheck().searchData.requirements;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (Map.Entry<RequirementCategory, List<CategoryItem>> entry : ServiceLocator.getFavorites().getRequirementsByCategory().entrySet()) {
            // Categories held elsewhere are skipped whole: they get no title, no list and no
            // entries in requestMap.
            if (entry.getKey().holder != ItemHolder.SEARCH) {
                continue;
            }
            for (CategoryItem item : entry.getValue()) {
                Object count = null;
                // A linear scan over every key; if several keys share the id, the last one visited
                // wins.
                for (Object key : searched.keySet()) {
                    if (((CategoryItem) key).id == item.id) {
                        count = searched.get(key);
                    }
                }
                // A missing or non-numeric count becomes 0. For example, a search holding {item id
                // 7 → 2} gives item 7 a count of 2, while an item 8 absent from the search gets 0.
                requestMap.put(item, count instanceof Number ? ((Number) count).intValue() : 0);
            }
            TextView title = new TextView(this);
            title.setText(ComposeUtils.resolveTextOfLabelB(entry.getKey(), this));
            root.addView(title);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new NoScrollLinearLayoutManager(RecyclerView.VERTICAL));
            // The adapter gets a copy of the category's items but the shared requestMap itself, so
            // counts written by onRequirementChanged show up in its rows.
            list.setAdapter(new RequirementAdapter(this, new ArrayList(entry.getValue()), requestMap, this));
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Kept so that onRequirementChanged can refresh every list.
            lists.add(list);
        }
        PUIButtonPrimary validate = new PUIButtonPrimary(this, null);
        validate.setText(R.string.generic_validate_label);
        validate.setOnClickListener(new ClickDispatcher(16, this));
        root.addView(validate);
        setContentView(root);
    }

    /** A row's count changed: the row is found by its label. */
    @Override
    public void onRequirementChanged(String label, int count) {
        // Items are matched by their resolved label, so every item whose label equals the one
        // reported is set to the new count, in whichever category it sits.
        for (CategoryItem item : requestMap.keySet()) {
            if (ComposeUtils.resolveTextOfLabelA(item, this).equals(label)) {
                requestMap.put(item, count);
            }
        }
        // Every list is refreshed, because the label alone does not tell which list the change
        // came from.
        for (RecyclerView list : lists) {
            list.getAdapter().notifyDataSetChanged();
        }
    }
}
