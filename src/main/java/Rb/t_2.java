package Rb;

/**
 * A count that lambdas share and may change (Kotlin's Ref.IntRef): q holds it.
 */
public final class t_2 {
    public int q;
}
