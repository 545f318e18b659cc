package refs;

import java.lang.reflect.Field;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * A reference to a property (a field) of one object, read and written through get() and set():
 * what a form field uses to keep its value in the screen's model. The first two arguments are the
 * Kotlin reference's kind and flags (unused).
 */
public class BoundPropertyReference extends MutablePropertyReference0Impl {
    private final Field field;

    public BoundPropertyReference(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, 0);
        try {
            this.field = owner.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("No field " + name + " in " + owner.getName(), e);
        }
        this.field.setAccessible(true);
    }

    @Override
    public Object get() {
        try {
            return field.get(getBoundReceiver());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void set(Object value) {
        try {
            field.set(getBoundReceiver(), value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
