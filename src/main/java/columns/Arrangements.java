package columns;

/**
 * The arrangements of a column: top packs the children at the top.
 */
public final class Arrangements {
    public static final layout.VerticalArrangement top = layout.Arrangement.top;

    private Arrangements() {
    }
}
