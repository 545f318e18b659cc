package wrapper;

import android.os.IInterface;

/**
 * An object handed across a binder (a bitmap descriptor, a view), known by its binder.
 */
public interface BitmapDescriptorHandle extends IInterface {
}
