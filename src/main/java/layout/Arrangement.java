package layout;

/**
 * The arrangements of a column: top packs the children at the top.
 */
public final class Arrangement {
    public static final VerticalArrangement top = new VerticalArrangement("Top", 0f);

    private Arrangement() {
    }
}
