package app.image;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

/**
 * The image formats kept in the cache: the URL suffixes of each and how it is compressed.
 */
public enum ImageFormat {
    PNG(Bitmap.CompressFormat.PNG, ".png"),
    JPEG(Bitmap.CompressFormat.JPEG, ".jpg", ".jpeg"),
    WEBP(Bitmap.CompressFormat.WEBP, ".webp");

    public final Bitmap.CompressFormat compressFormat;
    public final List<String> suffixes;

    ImageFormat(Bitmap.CompressFormat compressFormat, String... suffixes) {
        this.compressFormat = compressFormat;
        this.suffixes = Arrays.asList(suffixes);
    }
}
