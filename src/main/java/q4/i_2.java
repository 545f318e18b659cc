package q4;

import java.util.ArrayList;

/**
 * The passenger profile chooser: v the profiles chosen, w the profiles in the order shown; i(), j()
 * and s() refresh its list, its counters and its button after they change.
 */
public abstract class i_2 {
    public Object v = new ArrayList<>();
    public Object w = new ArrayList<>();

    public abstract void i();

    public abstract void j();

    public abstract void s();
}
