package X;

/**
 * An observer of state reads: while b is set it ignores changes; g guards i, the values changed.
 */
public class x_2 {
    public boolean b;
    public final Object g = new P.f_2();
    public final Object i = new w_2();
}
