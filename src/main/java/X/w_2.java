package X;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The values changed since the observers last looked: c records one.
 */
public class w_2 {
    public final Set<Object> changed = new LinkedHashSet<>();

    public void c(Object value) {
        changed.add(value);
    }
}
