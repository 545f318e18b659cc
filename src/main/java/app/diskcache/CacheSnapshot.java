package app.diskcache;

import java.io.Closeable;
import java.io.File;

/**
 * A readable entry of the disk cache: its file.
 */
public final class CacheSnapshot implements Closeable {
    public final File file;

    public CacheSnapshot(File file) {
        this.file = file;
    }

    @Override
    public void close() {
    }
}
