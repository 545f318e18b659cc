package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A ViewPager adapter whose update pass ends in finishUpdate() and whose page choice arrives in
 * setPrimaryItem(page), the pager and position aside.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    public abstract void finishUpdate();

    public abstract void setPrimaryItem(Object page);

    @Override
    public void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object page) {
        setPrimaryItem(page);
    }
}
