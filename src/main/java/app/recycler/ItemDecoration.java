package app.recycler;

import L1.j0_2;

import android.view.View;

/**
 * A row holder of the app's lists; position() is its place in the adapter.
 */
public abstract class ItemDecoration extends j0_2 {
    public ItemDecoration(View itemView) {
        super(itemView);
    }

    public final int position() {
        return d();
    }
}
