package cards;

import android.content.Context;

import cache.CacheFileType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A pair of values used as a request or a small cache: first and second. As the download cache
 * of an animation, first is its URL and second the application Context whose cache folder holds
 * the files.
 */
public class MeasureRequest {
    public Object first;
    public Object second;

    /** The cache file name of the URL: its characters made file-safe, then the extension (".temp" while writing). */
    public static String fileNameFor(String url, CacheFileType type, boolean temporary) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temporary ? ".temp" + type.extension : type.extension);
    }

    /** Copies the stream into the temporary cache file of first and returns that file. */
    public File writeTempFile(InputStream stream, CacheFileType type) throws IOException {
        File file = new File(((Context) second).getCacheDir(), fileNameFor((String) first, type, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read = stream.read(buffer); read != -1; read = stream.read(buffer)) {
                out.write(buffer, 0, read);
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
