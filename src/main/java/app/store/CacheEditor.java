package app.store;

import app.diskcache.CacheEntry;
import app.diskcache.DiskCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * An edit of a disk cache entry: written to a temporary file until completed (DiskCache.completeEdit)
 * or aborted; hasErrors is set when writing failed.
 */
public final class CacheEditor {
    public final DiskCache cache;
    public final CacheEntry entry;
    public final File temp;
    public boolean hasErrors;

    public CacheEditor(DiskCache cache, CacheEntry entry, File temp) {
        this.cache = cache;
        this.entry = entry;
        this.temp = temp;
    }

    public OutputStream newOutputStream() throws FileNotFoundException {
        return new FileOutputStream(temp) {
            @Override
            public void write(byte[] bytes, int offset, int length) throws java.io.IOException {
                try {
                    super.write(bytes, offset, length);
                } catch (java.io.IOException e) {
                    hasErrors = true;
                    throw e;
                }
            }
        };
    }

    public void abort() {
        temp.delete();
    }
}
