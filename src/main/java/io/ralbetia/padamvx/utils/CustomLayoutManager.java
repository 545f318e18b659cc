package io.ralbetia.padamvx.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout managers for lists shown inside a scrolling screen: they never scroll themselves, so the
 * whole list lays out at full height and the screen scrolls instead.
 */
public final class CustomLayoutManager {
    private CustomLayoutManager() {
    }

    /** A linear list (RecyclerView.VERTICAL or HORIZONTAL) that does not scroll. */
    public static class NoScrollLinearLayoutManager extends LinearLayoutManager {
        public NoScrollLinearLayoutManager(int orientation) {
            super(null, orientation, false);
        }

        public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }
    }

    /** A grid of spanCount columns that does not scroll. */
    public static class NoScrollGridLayoutManager extends GridLayoutManager {
        public NoScrollGridLayoutManager(int spanCount) {
            super(null, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }
    }
}
