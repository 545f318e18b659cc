package H4;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A group of items: a its items, b the registry (an io.sentry.HandlerWrapper whose second map gives
 * each item's group), c and d its listeners (either may be null).
 */
public final class a_2 {
    public final Set<Object> a = new LinkedHashSet<>();
    public final io.sentry.HandlerWrapper b;
    public n3.a_2 c;
    public n3.b_2 d;

    public a_2(io.sentry.HandlerWrapper registry) {
        this.b = registry;
    }
}
