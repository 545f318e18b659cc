package layout;

/**
 * The scope a column's content is composed in (INSTANCE: the one).
 */
public final class ColumnContentScope implements ColumnScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();

    private ColumnContentScope() {
    }
}
