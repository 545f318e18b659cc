/*
 * Drives a ViewPager2 from a TabLayout: selecting a tab makes the tab's position the pager's
 * current item, animated when smoothScroll is true.
 */
package d4;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A tab selected shows its page in the ViewPager2 (smoothly or not). */
public final class m_2 implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 pager;
    public final boolean smoothScroll;

    public m_2(ViewPager2 pager, boolean smoothScroll) {
        this.pager = pager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition(), smoothScroll);
    }

    /**
     * Unselecting or reselecting a tab needs no pager change, so both callbacks are empty.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
