package typography;

/**
 * A request for a typeface: family (null for the default), fontWeight, style, synthesis and the
 * key of its resources (cacheKey).
 */
public final class FontRequest {
    public final Object family;
    public final E0.z_2 fontWeight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public FontRequest(Object family, E0.z_2 fontWeight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.fontWeight = fontWeight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
