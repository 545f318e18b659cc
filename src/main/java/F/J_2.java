package F;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A tracker of entries (c) that screens take out and give back.
 */
public class J_2 {
    public final Collection<Object> c = new ArrayList<>();
}
