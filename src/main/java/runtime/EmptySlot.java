package runtime;

import java.util.Objects;

/**
 * The states' default mutation policy: two values are equivalent when equal.
 */
public final class EmptySlot {
    public interface Policy {
        boolean equivalent(Object a, Object b);
    }

    public static final Policy defaultPolicy = Objects::equals;
}
