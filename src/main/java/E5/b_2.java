package E5;

import java.util.Set;

/**
 * A set of active flags.
 */
public abstract class b_2 {
    public final Set activeOptions;

    public b_2(Set activeOptions) {
        this.activeOptions = activeOptions;
    }
}
