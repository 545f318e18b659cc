package C;

/**
 * The scope a column's content is composed in (ColumnScope).
 */
public interface t_2 {
}
