package borders;

/**
 * The border of a card: width in dp and colour (ARGB in the high 32 bits).
 */
public final class CardBorder {
    public final float width;
    public final long color;

    public CardBorder(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
