package material;

/**
 * The shapes of the card forms: cardShape, a rounded corner of cornerRadius dp.
 */
public final class ShapeSet {
    public final float cornerRadius;
    public final Object cardShape;

    public ShapeSet(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.cardShape = "RoundedCorner(" + cornerRadius + ")";
    }
}
