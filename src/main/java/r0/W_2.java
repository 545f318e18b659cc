package r0;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ids of the slots a subcomposing layout holds, in the order they were composed (q).
 */
public class W_2 {
    public final Set<Object> q = new LinkedHashSet<>();
}
