package D;

/**
 * An item told of a placement (c(scope)); the items of a list are told one after the other.
 */
public abstract class E_2 {
    public abstract void c(r0.L_2 scope);
}
