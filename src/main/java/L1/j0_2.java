package L1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView view holder; a_3 is its row view and d() its position in the adapter.
 */
public abstract class j0_2 extends RecyclerView.ViewHolder {
    public final View a_3;

    public j0_2(View itemView) {
        super(itemView);
        this.a_3 = itemView;
    }

    public final int d() {
        return getBindingAdapterPosition();
    }
}
