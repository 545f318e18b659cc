/*
 * Both entry points turn any exception from reading or parsing into a failed LoadResult rather
 * than throwing it. The JSON path reads the whole stream as UTF-8 and closes it afterwards. The
 * zip path walks the entries in order and parses only the first one whose name ends in .json.
 */
package animation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

/**
 * Reads an animation (its JSON document) from a stream or from the first .json entry of a zip;
 * the result carries the parsed document or the failure.
 */
public final class CompositionFactory {
    public static LoadResult fromJsonStream(InputStream stream, String cacheKey) {
        try {
            return new LoadResult(new JSONObject(readText(stream)));
        } catch (Exception e) {
            return new LoadResult(e);
        } finally {
            // Runs on success and failure alike, so the stream is closed either way.
            animlog.IoUtils.closeQuietly(stream);
        }
    }

    public static LoadResult fromZipStream(ZipInputStream stream, String cacheKey) {
        try {
            for (ZipEntry entry = stream.getNextEntry(); entry != null; entry = stream.getNextEntry()) {
                if (entry.getName().endsWith(".json")) {
                    // ZipInputStream reports end of data at the end of the current entry, so
                    // readText reads only this entry.
                    return new LoadResult(new JSONObject(readText(stream)));
                }
            }
            // Reached when the zip has no entries or none ending in .json.
            return new LoadResult(new IllegalArgumentException("Unable to parse composition: no .json entry in the zip"));
        } catch (Exception e) {
            return new LoadResult(e);
        }
    }

    private static String readText(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream. Each pass copies only the bytes read, which can be
        // fewer than the 8192-byte buffer.
        for (int read = stream.read(buffer); read != -1; read = stream.read(buffer)) {
            out.write(buffer, 0, read);
        }
        // Decoding once at the end keeps multibyte UTF-8 characters intact even when buffer reads
        // split them.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
