/*
 * Supplies fragments as the pages of a pager and keeps them in a FragmentManager under tags built
 * from the container id and the position. instantiateItem attaches or adds pages, and destroyItem
 * detaches rather than removes them, so a returning page is found again by its tag. These calls
 * and setPrimaryItem share one lazily started transaction, which finishUpdate commits and clears.
 * setPrimaryItem caps the previous primary page at STARTED and raises the new one to RESUMED.
 * Titles and fragments are filled together through addFragment.
 */
package app.bookings;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import ui.navigation.BaseFragment;
import pager.BasePagerAdapter;

import java.util.ArrayList;

public final class BookingsPagerAdapter extends BasePagerAdapter {
    /**
     * Set while finishUpdate commits, so a nested finishUpdate during that commit does not commit
     * the same transaction a second time.
     */
    public boolean committing;
    /**
     * Opened on first need by destroyItem, instantiateItem or setPrimaryItem, and null again after
     * finishUpdate.
     */
    public FragmentTransaction transaction = null;
    public Fragment primaryItem = null;
    public final FragmentManager fragmentManager;
    /**
     * With behavior 1, pages other than the primary are capped at STARTED and the primary is
     * raised to RESUMED. Otherwise the user-visible hint is toggled.
     */
    public final int behavior;
    /**
     * Indexed in step with fragments: addFragment appends one of each, so position n has title n
     * and fragment n, and a position past the end throws IndexOutOfBoundsException.
     */
    public final ArrayList titles;
    public final ArrayList fragments;

    public BookingsPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
        this.behavior = 1;
        this.titles = new ArrayList<>();
        this.fragments = new ArrayList<>();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        Fragment fragment = (Fragment) item;
        if (this.transaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.transaction = manager.beginTransaction();
        }
        FragmentTransaction record = this.transaction;
        // A fragment that is not yet added has no manager to compare and passes the check.
        FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        // A fragment added to another manager cannot be detached through this one, so that case
        // throws before any detach is queued.
        if (attachedManager != null && attachedManager != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Detach keeps the fragment in the manager, which is what lets instantiateItem find it
        // again by its tag.
        record.detach(fragment);
        // Forgetting the primary lets setPrimaryItem treat this page as new if it comes back.
        if (fragment.equals(this.primaryItem)) {
            this.primaryItem = null;
        }
    }

    @Override
    public final void finishUpdate() {
        FragmentTransaction record = this.transaction;
        if (record != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    // Throws when the transaction was added to the back stack.
                    record.commitNowAllowingStateLoss();
                } finally {
                    this.committing = false;
                }
            }
            // Cleared even when the commit was skipped, so the next update starts a fresh
            // transaction.
            this.transaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Object title = this.titles.get(position);
        return (CharSequence) title;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        FragmentTransaction record = this.transaction;
        FragmentManager manager = this.fragmentManager;
        if (record == null) {
            this.transaction = manager.beginTransaction();
        }
        long itemId = position;
        // For container id 100 and position 2 the tag is android:switcher:100:2; a fragment found
        // under it is re-attached, otherwise the fragment at that position in the list is added
        // under the tag.
        Fragment fragment = manager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            FragmentTransaction current = this.transaction;
            current.attach(fragment);
        } else {
            Object item = this.fragments.get(position);
            fragment = (Fragment) item;
            this.transaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }
        // Non-primary pages hide their menu and are held at most at STARTED, so only the page
        // chosen by setPrimaryItem reaches RESUMED.
        if (fragment != this.primaryItem) {
            fragment.setMenuVisibility(false);
            if (this.behavior == 1) {
                this.transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object item) {
        // A page matches a view when the view is the fragment's own view.
        return ((Fragment) item).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        // No adapter state is saved, and restoreState ignores what it receives; pages are found
        // again in the manager by tag.
        return null;
    }

    @Override
    public final void setPrimaryItem(Object object) {
        Fragment fragment = (Fragment) object;
        Fragment current = this.primaryItem;
        // Passing the current primary again changes nothing.
        if (fragment != current) {
            FragmentManager manager = this.fragmentManager;
            int behavior = this.behavior;
            if (current != null) {
                current.setMenuVisibility(false);
                if (behavior == 1) {
                    // The transaction is opened here if needed; the lifecycle caps take effect
                    // only when finishUpdate commits it.
                    if (this.transaction == null) {
                        this.transaction = manager.beginTransaction();
                    }
                    this.transaction.setMaxLifecycle(this.primaryItem, Lifecycle.State.STARTED);
                } else {
                    this.primaryItem.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (this.transaction == null) {
                    this.transaction = manager.beginTransaction();
                }
                this.transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.primaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // Tags embed the container id, so a container without one (View.NO_ID, -1) is rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    public final void addFragment(String title, BaseFragment fragment) {
        this.titles.add(title);
        this.fragments.add(fragment);
    }
}
