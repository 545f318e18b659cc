package app.cache;

import app.tasks.TaskScheduler;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

/**
 * A store of byte entries in a directory, one file per key, kept under maxSize bytes: entries are
 * in least-recently-used order, and when the total size goes over maxSize the oldest are removed
 * on the scheduler (trimFailed tells a trim could not get under maxSize). Writes go straight to
 * the files, so flush has nothing left to write.
 */
public final class DiskStore {
    private static final Pattern KEY = Pattern.compile("[a-z0-9_-]{1,120}");

    public final File directory;
    public final long maxSize;
    public final TaskScheduler scheduler;
    public final LinkedHashMap<String, DiskEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public boolean trimFailed;
    private boolean initialized;
    private boolean closed;

    public DiskStore(File directory, long maxSize, TaskScheduler scheduler) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.scheduler = scheduler;
    }

    /** Reads the entries already in the directory (once). */
    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        directory.mkdirs();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && KEY.matcher(file.getName()).matches()) {
                    DiskEntry entry = new DiskEntry(file.getName(), file);
                    entries.put(entry.key, entry);
                    size += entry.length();
                }
            }
        }
        initialized = true;
        if (size > maxSize) {
            scheduler.execute(this::trim);
        }
    }

    public synchronized void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    public static void validateKey(String key) {
        if (!KEY.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    /** Removes the entry and its file; true when it was there. */
    public synchronized boolean removeEntry(DiskEntry entry) {
        if (entries.remove(entry.key) == null) {
            return false;
        }
        size -= entry.length();
        entry.file.delete();
        return true;
    }

    public synchronized void trim() {
        Iterator<DiskEntry> oldestFirst = entries.values().iterator();
        while (size > maxSize && oldestFirst.hasNext()) {
            DiskEntry entry = oldestFirst.next();
            oldestFirst.remove();
            size -= entry.length();
            entry.file.delete();
        }
        trimFailed = size > maxSize;
    }

    public synchronized void flush() {
        checkNotClosed();
        if (size > maxSize) {
            trim();
        }
    }

    public synchronized void close() {
        closed = true;
    }
}
