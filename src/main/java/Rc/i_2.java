package Rc;

import java.io.Closeable;
import java.io.IOException;

/**
 * The byte source of an answer body (okio's BufferedSource): t reads all of it.
 */
public final class i_2 implements Closeable {
    public final okio.BufferedSource source;

    public i_2(okio.BufferedSource source) {
        this.source = source;
    }

    public byte[] t() throws IOException {
        return source.readByteArray();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
