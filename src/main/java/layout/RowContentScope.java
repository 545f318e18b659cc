package layout;

/**
 * The scope a row's content is composed in (INSTANCE: the one).
 */
public final class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();

    private RowContentScope() {
    }
}
