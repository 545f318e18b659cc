package collections;

/**
 * Kotlin's collectionSizeOrDefault under the name the callers use: the size of a collection, or
 * the default for any other iterable (to size a list built from it).
 */
public final class ItemHolder {
    private ItemHolder() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
