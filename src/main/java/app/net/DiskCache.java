/*
 * Wraps a size-limited disk store that is built over the given file and the shared task scheduler.
 * Entries are keyed by a hash of each request's URL. Removal works directly on the store while
 * holding its lock, and close and flush pass straight through to the store.
 */
package app.net;

import app.cache.DiskEntry;
import app.cache.DiskStore;
import app.hashing.KeyHasher;
import app.http.OutgoingRequest;
import app.tasks.TaskScheduler;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

import kotlin.jvm.internal.Intrinsics;

public final class DiskCache implements Closeable, Flushable {
    public final DiskStore store;

    public DiskCache(File file, long maxSize) {
        this.store = new DiskStore(file, maxSize, TaskScheduler.shared);
    }

    public final void remove(OutgoingRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        DiskStore diskStore = this.store;
        // The key depends only on the request URL, so two requests to the same URL map to one
        // entry.
        String key = KeyHasher.keyFor((RequestUrl) request.url);
        // Holding the store's lock makes the lookup, removal and size check one step for any other
        // code that synchronizes on the same store. Initialization, the closed check and key
        // validation all run before the entry map is read.
        synchronized (diskStore) {
            Intrinsics.checkNotNullParameter(key, "key");
            diskStore.initialize();
            diskStore.checkNotClosed();
            DiskStore.validateKey(key);
            DiskEntry diskEntry = (DiskEntry) diskStore.entries.get(key);
            // An unknown key is not an error; nothing is removed.
            if (diskEntry != null) {
                diskStore.removeEntry(diskEntry);
                // If the removal brings the size back within the limit, the failed-trim flag is
                // cleared.
                if (diskStore.size <= diskStore.maxSize) {
                    diskStore.trimFailed = false;
                }
            }
        }
    }

    @Override
    public final void close() {
        this.store.close();
    }

    @Override
    public final void flush() {
        this.store.flush();
    }
}
