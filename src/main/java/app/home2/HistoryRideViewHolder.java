/*
 * Holds one history ride row's binding and the HomeFragment that handles its clicks;
 * ItemClickListener in mode 1 reads both fields to log the selection and fill the ride search.
 */
package app.home2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.HomeFragment;

import L1.j0_2;

import Rb.k_2;

import app.binding.ButtonRowBinding;

public final class HistoryRideViewHolder extends j0_2 {
    public final ButtonRowBinding binding;
    public final HomeFragment listener;

    public HistoryRideViewHolder(ButtonRowBinding buttonRowBinding, HomeFragment homeFragment) {
        super((ConstraintLayout) buttonRowBinding.root);
        k_2.f(homeFragment, "historyRideListener");
        this.binding = buttonRowBinding;
        this.listener = homeFragment;
    }
}
