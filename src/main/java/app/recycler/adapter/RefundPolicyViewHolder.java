/*
 * Holds a refund-policy row's two-text binding plus the context MultiViewAdapter uses to load and
 * format that row's strings.
 */
package app.recycler.adapter;

import L1.j0_2;

import app.binding.TwoTextBinding;

import android.content.Context;

public final class RefundPolicyViewHolder extends j0_2 {
    public final Context context;
    public final TwoTextBinding binding;

    public RefundPolicyViewHolder(Context context, TwoTextBinding binding) {
        super(binding.root);
        Rb.k_2.f(context, "context");
        
        this.context = context;
        this.binding = binding;
    }
}
