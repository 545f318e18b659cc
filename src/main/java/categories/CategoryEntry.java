package categories;

/**
 * An item filed under a requirement category code (code); SortComparator(24) orders entries by
 * CategoryRanking.rank of their codes.
 */
public final class CategoryEntry {
    public final String code;
    public final Object value;

    public CategoryEntry(String code, Object value) {
        this.code = code;
        this.value = value;
    }
}
