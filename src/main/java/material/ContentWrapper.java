package material;

/**
 * The content of a card's surface (composer, flags): content with its bits of the card's flags.
 */
public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final functions.ContentBlock content;
    public final int dirty;
    public final int mask;

    public ContentWrapper(functions.ContentBlock content, int dirty, int mask) {
        this.content = content;
        this.dirty = dirty;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        if ((((Number) changed).intValue() & 11) == 2 && c.skipping()) {
            c.skipToGroupEnd();
        } else {
            content.invoke(c, (dirty >> 12) & mask);
        }
        return kotlin.Unit.INSTANCE;
    }
}
