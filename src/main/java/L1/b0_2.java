/*
 * Rebuilds a tab mediator's tabs whenever the watched adapter's data changes. Each range callback
 * (changed, inserted, removed or moved) hands on to onChanged, which calls c() on the target cast
 * to Dc.g.
 */
package L1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches an adapter's data. Kind 2 (target: a Dc.g tab mediator): any change rebuilds the tabs.
 */
public final class b0_2 extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        // Only kind 2 is accepted, so a wrong kind fails at construction rather than at the first
        // data change.
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown b0_2 kind " + kind);
        }
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        ((Dc.g) target).c();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // The range is ignored; every tab is rebuilt.
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
