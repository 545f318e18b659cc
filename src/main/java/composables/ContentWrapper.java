/*
 * Adapts a three-argument content (key, composer, changed flags) into a two-argument one by fixing
 * the key and deriving the flags from dirty. The three-argument constructor leaves the key null.
 */
package composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composes a keyed content (key, composer, changed) with the current key, as plain content.
 */
public final class ContentWrapper extends Lambda implements Function2 {
    private final Function3 content;
    private final int dirty;
    private final Object key;

    public ContentWrapper(Function3 content, int dirty, int mode) {
        this(content, dirty, mode, null);
    }

    public ContentWrapper(Function3 content, int dirty, int mode, Object key) {
        super(2);
        this.content = content;
        this.dirty = dirty;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; the flags come from dirty shifted right by 3 and masked
        // to 0x70, e.g. dirty 0x180 gives 0x30.
        content.invoke(key, composer, (dirty >> 3) & 0x70);
        return Unit.INSTANCE;
    }
}
