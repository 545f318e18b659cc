package app.cache;

import java.io.File;

/**
 * One entry of a DiskStore: its key and the file that holds its bytes.
 */
public final class DiskEntry {
    public final String key;
    public final File file;

    public DiskEntry(String key, File file) {
        this.key = key;
        this.file = file;
    }

    public long length() {
        return file.length();
    }
}
