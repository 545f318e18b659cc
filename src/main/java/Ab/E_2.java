package Ab;

import java.lang.ref.WeakReference;

/**
 * A presenter of a screen (U8.g): b is the screen while it lives; d(done) is told when the
 * presenter's request has answered.
 */
public abstract class E_2 {
    public final WeakReference<Object> b;

    public E_2(U8.g view) {
        this.b = new WeakReference<>(view);
    }

    public abstract void d(boolean done);
}
