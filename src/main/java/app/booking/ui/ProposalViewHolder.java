/*
 * Keeps an image-and-text row binding and hands its root view to the base holder, so the row's
 * child views can be reached directly when a proposal is bound.
 */
package app.booking.ui;

import L1.j0_2;

import app.binding.ImageTextRowBinding;

public final class ProposalViewHolder extends j0_2 {
    public final ImageTextRowBinding binding;

    public ProposalViewHolder(ImageTextRowBinding imageTextRowBinding) {
        super(imageTextRowBinding.root);
        this.binding = imageTextRowBinding;
    }
}
