package cardinfo;

import cards.Bin;

import java.util.List;

import models.ParsedModel;

/**
 * The account ranges the card service knows for a bin.
 */
public final class CardMetadata implements ParsedModel {
    public final Bin bin;
    public final List accountRanges;

    public CardMetadata(Bin bin, List accountRanges) {
        this.bin = bin;
        this.accountRanges = accountRanges;
    }
}
