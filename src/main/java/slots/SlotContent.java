package slots;

/**
 * A layout's content slot: ContentContainer composes content, then closes the content group and the
 * node (first and second: whether each closing ends a node).
 */
public final class SlotContent {
    private SlotContent() {
    }

    public static void ContentContainer(int changed, functions.ContentBlock content, runtime.Composer composer, boolean first,
            boolean second) {
        content.invoke(composer, changed);
        composer.end(first);
        composer.end(second);
    }
}
