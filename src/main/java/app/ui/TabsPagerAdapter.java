package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The pages of a tabbed screen: one fragment each, in the given order. */
public final class TabsPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public TabsPagerAdapter(Fragment host, List fragments) {
        super(host);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
