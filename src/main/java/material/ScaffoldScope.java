package material;

/**
 * What a scaffold gives its content: the space its bars take at the top and bottom (dp).
 */
public final class ScaffoldScope {
    public final float topPadding;
    public final float bottomPadding;

    public ScaffoldScope(float topPadding, float bottomPadding) {
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }
}
