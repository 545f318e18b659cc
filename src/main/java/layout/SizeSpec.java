package layout;

/**
 * Which window insets a modifier pads by: the kinds of insets (type bits) on which sides (side
 * bits).
 */
public final class SizeSpec {
    public final int type;
    public final int sides;

    public SizeSpec(int type, int sides) {
        this.type = type;
        this.sides = sides;
    }
}
