/*
 * Content block that ignores its composer and change flags and returns Unit, so it composes
 * nothing.
 */
package cardui;

/**
 * The content that composes nothing (INSTANCE).
 */
public final class EmptyContent implements functions.ContentBlock {
    public static final EmptyContent INSTANCE = new EmptyContent();

    private EmptyContent() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
