package Dc;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Keeps a TabLayout's tabs in step with a ViewPager2 (Material's TabLayoutMediator, under its
 * short name): a tells it is attached, e is the pager's adapter, c() rebuilds the tabs (one a
 * page, named by the strategy) and selects the pager's page.
 */
public final class g {
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final TabLayoutMediator.TabConfigurationStrategy strategy;
    public boolean a;
    public RecyclerView.Adapter e;

    public g(TabLayout tabLayout, ViewPager2 pager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.strategy = strategy;
    }

    public void c() {
        tabLayout.removeAllTabs();
        if (e == null) {
            return;
        }
        int count = e.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(pager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
