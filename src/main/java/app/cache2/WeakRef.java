/*
 * Wraps one public, mutable WeakReference field beside a zero-valued constant.
 */
package app.cache2;

import java.lang.ref.WeakReference;

public final class WeakRef {

    public static final int DEFAULT_VALUE = 0;

    public WeakReference ref;

}
