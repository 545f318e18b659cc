package L0;

/**
 * The direction text and layouts run in.
 */
public enum j implements unit.LayoutDirection, units.Direction {
    Ltr,
    Rtl
}
