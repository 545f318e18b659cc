/*
 * Restyles a tab's custom view as it gains or loses selection, while reselecting changes nothing.
 * Tabs whose custom view is not a TextView, or that have none, are left as they are.
 */
package app.common.util;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import io.ralbetia.padamvx.R;

/**
 * Styles the text tabs of a screen: the selected tab bold and in the theme colour, the others
 * plain grey.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Fragment fragment;

    public TabSelectedListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        style(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void style(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // requireContext throws if the fragment is detached when a tab changes, so this
            // listener works only while the fragment is attached.
            text.setTextColor(fragment.requireContext().getColor(selected ? R.color.theme_blue : R.color.dark_gray));
        }
    }
}
