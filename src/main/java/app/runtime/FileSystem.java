package app.runtime;

/**
 * The file system the app's caches live on.
 */
public final class FileSystem {
    public static final FileSystem instance = new FileSystem();
}
