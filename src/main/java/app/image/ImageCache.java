package app.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Images kept in memory, up to maxSize KiB.
 */
public final class ImageCache extends LruCache<String, Bitmap> {
    public ImageCache(int maxSizeKb, int unused) {
        super(Math.max(1, maxSizeKb));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }
}
