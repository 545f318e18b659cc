package material;

/**
 * The colour content is drawn in (packed ARGB colour, as the palettes hold them).
 */
public final class ContentValue {
    public final long color;

    public ContentValue(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentValue && ((ContentValue) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
