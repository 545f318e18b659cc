package semantics;

/**
 * A semantics property of a node (name): setValue sets it on a receiver, as a delegated property.
 */
public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    public void setValue(SemanticsReceiver receiver, kotlin.reflect.KProperty<?> property, Object value) {
        receiver.set(this, value);
    }
}
