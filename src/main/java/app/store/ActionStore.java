package app.store;

import app.cache.DiskEntry;
import app.cache.DiskStore;
import app.io.DiskSink;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * An edit of a disk cache entry: each sink (openSink(index)) writes a temporary file beside the
 * entry's file until commit() puts the first one in its place (the entry's bytes) or abort() drops
 * them all.
 */
public final class ActionStore {
    public final DiskStore store;
    public final DiskEntry entry;
    public final ArrayList<File> files = new ArrayList<>();

    public ActionStore(DiskStore store, DiskEntry entry) {
        this.store = store;
        this.entry = entry;
    }

    public DiskSink openSink(int index) {
        File file = new File(entry.file.getPath() + "." + index + ".tmp");
        files.add(file);
        return new DiskSink(file);
    }

    public void commit() throws IOException {
        synchronized (store) {
            if (!files.isEmpty() && files.get(0).exists()) {
                if (entry.file.exists() && !entry.file.delete() || !files.get(0).renameTo(entry.file)) {
                    throw new IOException("Cannot write " + entry.file);
                }
                store.entries.put(entry.key, entry);
            }
            abort();
        }
    }

    public void abort() throws IOException {
        for (File file : files) {
            if (file.exists() && !file.delete()) {
                throw new IOException("Cannot delete " + file);
            }
        }
        files.clear();
    }
}
