package material;

/**
 * The composition local of the colour content is drawn in (black unless provided).
 */
public final class ContentLocals {
    public static final O.D0_2 LOCAL_CONTENT = new O.D0_2("LocalContentColor", new ContentValue(0xFF000000L << 32));

    private ContentLocals() {
    }
}
