/*
 * Keeps a TabLayout in step with the ViewPager2 it is registered on: scrolling moves the indicator
 * continuously, and a settled page selects the matching tab.
 */
package d4;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Follows a ViewPager2's page in its TabLayout: the indicator while scrolling, the tab once selected. */
public final class l_2 extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public l_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabLayout.setScrollPosition(position, positionOffset, false, true);
    }

    @Override
    public void onPageSelected(int position) {
        // Skipping the tab already selected avoids reselecting it, and skipping positions past the
        // last tab avoids passing a null getTabAt result.
        if (position != tabLayout.getSelectedTabPosition() && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
