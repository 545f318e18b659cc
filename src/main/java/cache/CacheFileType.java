package cache;

/**
 * The kinds of downloaded animation files kept in the cache, with their file extension.
 */
public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
