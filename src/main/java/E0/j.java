package E0;

/**
 * The cache key of a font's loaded typeface.
 */
public final class j {
    public final G_2 font;

    public j(G_2 font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && ((j) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
