package recycler;

import android.view.View;

import L1.j0_2;

/**
 * A row of the bookings lists (a j0_2 view holder).
 */
public abstract class RecyclerViewHolder extends j0_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
