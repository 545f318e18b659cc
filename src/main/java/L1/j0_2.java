package L1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView view holder; d() is its position in the adapter.
 */
public abstract class j0_2 extends RecyclerView.ViewHolder {
    public j0_2(View itemView) {
        super(itemView);
    }

    public final int d() {
        return getBindingAdapterPosition();
    }
}
