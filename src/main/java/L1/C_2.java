package L1;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the centre of a RecyclerView into place after a scroll or fling;
 * a(recyclerView) attaches it.
 */
public final class C_2 extends LinearSnapHelper {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }

    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
