package app.image;

import android.content.Context;
import android.util.Log;

import app.diskcache.DiskCache;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Opens the image disk cache (folder "stripe_image_cache" of the cache dir) on first use; null
 * when it cannot be opened.
 */
public final class DiskCacheFactory implements Function0<DiskCache> {
    public final Object owner;
    public final Context context;
    public final long maxSize;

    public DiskCacheFactory(Object owner, Context context, long maxSize) {
        this.owner = owner;
        this.context = context;
        this.maxSize = maxSize;
    }

    @Override
    public DiskCache invoke() {
        try {
            return new DiskCache(new File(context.getCacheDir(), "stripe_image_cache"), maxSize);
        } catch (IOException e) {
            Log.e("stripe_image_disk_cache", "error opening cache", e);
            return null;
        }
    }
}
