/*
 * Keeps an image-and-texts binding for a list row and hands its root view to the base holder, so
 * the row's child views can be reached directly when it is bound.
 */
package app.booking.ui;

import L1.j0_2;

import app.binding.ImageTextsBinding;

public final class BookingViewHolder extends j0_2 {
    public final ImageTextsBinding binding;

    public BookingViewHolder(ImageTextsBinding imageTextsBinding) {
        super(imageTextsBinding.root);
        this.binding = imageTextsBinding;
    }
}
