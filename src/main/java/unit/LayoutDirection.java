package unit;

/**
 * The direction text and layouts run in.
 */
public enum LayoutDirection {
    Ltr,
    Rtl
}
