/*
 * Binds one row of a favorites list: the row at position 0 gets one icon and label, every later
 * row another, and all rows get the same text size and color. A click on the button goes to an
 * ItemClickListener in mode 0. That listener carries this holder, the row's coordinates and its
 * position back to the FavoriteActionListener.
 */
package app.home2;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.favorites.FavoriteActionListener;

import L1.j0_2;

import app.model.Coordinates;

import Rb.k_2;

import app.binding.SpinnerCardBinding;

public final class FavoriteViewHolder extends j0_2 {
    public final SpinnerCardBinding binding;
    public final FavoriteActionListener listener;

    public FavoriteViewHolder(SpinnerCardBinding spinnerCardBinding, FavoriteActionListener favoriteActionListener) {
        super((ConstraintLayout) spinnerCardBinding.rootLayout);
        k_2.f(favoriteActionListener, "listener");
        this.binding = spinnerCardBinding;
        this.listener = favoriteActionListener;
    }

    /**
     * coordinates may be null, and the click listener then reports null in their place. Example: i
     * = 0 picks the first drawable and string, while i = 3 picks the second of each.
     */
    public final void bind(Coordinates coordinates, int i) {
        SpinnerCardBinding spinnerCardBinding = this.binding;
        if (i == 0) {
            ((ImageButton) spinnerCardBinding.sideLayout).setImageDrawable(a.a_2.z(((ConstraintLayout) spinnerCardBinding.rootLayout).getContext(), 2131165717));
        } else {
            ((ImageButton) spinnerCardBinding.sideLayout).setImageDrawable(a.a_2.z(((ConstraintLayout) spinnerCardBinding.rootLayout).getContext(), 2131165719));
        }
        if (i == 0) {
            ((TextView) spinnerCardBinding.spinner).setText(((ConstraintLayout) spinnerCardBinding.rootLayout).getContext().getString(2131886470));
        } else {
            ((TextView) spinnerCardBinding.spinner).setText(((ConstraintLayout) spinnerCardBinding.rootLayout).getContext().getString(2131886471));
        }
        ((TextView) spinnerCardBinding.spinner).setTextSize(16.0f);
        int color = ((ConstraintLayout) spinnerCardBinding.rootLayout).getContext().getColor(2131034864);
        ((TextView) spinnerCardBinding.spinner).setTextColor(color);
        ((ImageButton) spinnerCardBinding.sideLayout).setOnClickListener(new ItemClickListener(coordinates, this, i, 0));
    }
}
