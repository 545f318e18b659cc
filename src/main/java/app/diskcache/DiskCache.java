package app.diskcache;

import app.store.CacheEditor;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Files kept in a folder up to maxSize bytes: the least recently written go first. writer is the
 * journal of the writes (null once closed).
 */
public final class DiskCache {
    public final File directory;
    public final long maxSize;
    public Writer writer;

    public DiskCache(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        directory.mkdirs();
        this.writer = new FileWriter(new File(directory, "journal"), true);
    }

    /** The entry of the key, or null when there is none. */
    public CacheSnapshot get(String key) {
        File file = new File(directory, key);
        return file.isFile() ? new CacheSnapshot(file) : null;
    }

    /** An edit of the entry of the key. */
    public CacheEditor edit(String key) {
        return new CacheEditor(this, new CacheEntry(key), new File(directory, key + ".tmp"));
    }

    public boolean remove(String key) {
        return new File(directory, key).delete();
    }

    /** Deletes the oldest entries while the folder holds more than maxSize bytes. */
    public void trim() {
        File[] files = directory.listFiles((dir, name) -> !name.equals("journal") && !name.endsWith(".tmp"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        for (int i = 0; i < files.length && size > maxSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    /** Ends an edit: a successful one replaces the entry with what was written, a failed one is dropped. */
    public static void completeEdit(DiskCache cache, CacheEditor editor, boolean success) throws IOException {
        File entry = new File(cache.directory, editor.entry.key);
        if (success) {
            if (!editor.temp.renameTo(entry)) {
                throw new IOException("Could not store " + entry);
            }
            cache.writer.write("CLEAN " + editor.entry.key + "\n");
        } else {
            editor.temp.delete();
            cache.writer.write("REMOVE " + editor.entry.key + "\n");
        }
    }
}
