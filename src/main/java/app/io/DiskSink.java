package app.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Where the bytes of a disk cache edit go: a file, opened on the first write (so making the sink
 * cannot fail); closing it closes the file.
 */
public final class DiskSink extends OutputStream {
    public final File file;
    private OutputStream out;

    public DiskSink(File file) {
        this.file = file;
    }

    private OutputStream out() throws IOException {
        if (out == null) {
            out = new FileOutputStream(file);
        }
        return out;
    }

    @Override
    public void write(int b) throws IOException {
        out().write(b);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        out().write(bytes, offset, length);
    }

    @Override
    public void flush() throws IOException {
        if (out != null) {
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        if (out != null) {
            out.close();
        }
    }
}
