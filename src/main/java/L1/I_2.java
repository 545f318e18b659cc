package L1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of j0_2 holders: e() counts the items, m(parent, viewType) creates a
 * holder, k(holder, position) binds it, and h() redraws every row.
 */
public abstract class I_2 extends RecyclerView.Adapter<j0_2> {
    public abstract int e();

    public abstract void k(j0_2 holder, int position);

    public abstract j0_2 m(RecyclerView parent, int viewType);

    public final void h() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return e();
    }

    @Override
    public final void onBindViewHolder(j0_2 holder, int position) {
        k(holder, position);
    }

    @Override
    public final j0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return m((RecyclerView) parent, viewType);
    }
}
