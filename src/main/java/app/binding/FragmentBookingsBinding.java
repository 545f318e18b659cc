/*
 * Builds the rides screen's view tree in code: a vertical LinearLayout holding, from top to
 * bottom, the banner, the tabs and the pager, all created in the private constructor. inflate only
 * creates the root and attaches it to the parent when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;

/**
 * The rides screen, built in code: the banner about dates left unbooked, the tabs, and the pager
 * of the three booking lists (it has its own view id, as pages are tagged with it).
 */
public final class FragmentBookingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final PUIToolTipInformation bannerAlertUnbookedDates;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private FragmentBookingsBinding(LinearLayout root) {
        this.root = root;
        bannerAlertUnbookedDates = new PUIToolTipInformation(root.getContext(), null);
        tabLayout = new TabLayout(root.getContext());
        viewPager = new ViewPager(root.getContext());
        // A freshly generated id, unique among generated ids, is set before the pager is attached.
        viewPager.setId(View.generateViewId());
        root.addView(bannerAlertUnbookedDates, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the pager take all the height left after the banner and the
        // tabs, which wrap their content.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public static FragmentBookingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FragmentBookingsBinding binding = new FragmentBookingsBinding(root);
        // parent is only read when attachToParent is true, so it may be null otherwise.
        if (attachToParent) {
            parent.addView(root);
        }
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
