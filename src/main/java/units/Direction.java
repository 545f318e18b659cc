package units;

/**
 * The direction text and layouts run in; L0.j (Ltr, Rtl) is the one value type.
 */
public interface Direction {
}
