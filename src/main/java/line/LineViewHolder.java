package line;

import L1.j0_2;

import app.binding.ImageTextsBinding;

/**
 * A line chip of a trip's options (MultiViewAdapter kind 3): icon, code, name and the plus sign.
 */
public final class LineViewHolder extends j0_2 {
    public final ImageTextsBinding binding;

    public LineViewHolder(ImageTextsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
