package L0;

/**
 * The direction text and layouts run in.
 */
public enum j {
    Ltr,
    Rtl
}
