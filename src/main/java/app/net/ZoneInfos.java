package app.net;

import app.io.DiskSink;
import app.store.ActionStore;

import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * The body written into a disk cache entry (a cache request's sink): closing it ends the request
 * once, under the cache's lock, and commits the edit (the request's store); an aborted request
 * (RideSearchView.abort) is not committed.
 */
public final class ZoneInfos extends FilterOutputStream {
    public final DiskCache cache;
    public final RideSearchView request;

    public ZoneInfos(DiskCache cache, RideSearchView request, DiskSink sink) {
        super(sink);
        this.cache = cache;
        this.request = request;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }

    @Override
    public void close() throws IOException {
        synchronized (cache) {
            if (request.closed) {
                return;
            }
            request.closed = true;
        }
        super.close();
        ((ActionStore) request.owner).commit();
    }
}
