package layout;

/**
 * The scope a column's content is composed in.
 */
public interface ColumnScope {
}
