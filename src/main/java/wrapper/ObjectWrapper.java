package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps an object in a binder so it can be parcelled within the process, and gets it back.
 */
public final class ObjectWrapper extends Binder implements BitmapDescriptorHandle {
    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The handle a parcelled binder stands for; null for no binder or one of another process. */
    public static BitmapDescriptorHandle fromBinder(IBinder binder) {
        return binder instanceof BitmapDescriptorHandle ? (BitmapDescriptorHandle) binder : null;
    }

    /** The object a handle wraps (a view for an info window). */
    public static Object unwrapView(BitmapDescriptorHandle handle) {
        return ((ObjectWrapper) handle).wrapped;
    }
}
