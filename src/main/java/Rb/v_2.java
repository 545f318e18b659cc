package Rb;

/**
 * A value that lambdas share and may replace (Kotlin's Ref.ObjectRef): q holds it.
 */
public final class v_2 {
    public Object q;
}
