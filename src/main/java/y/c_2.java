package y;

import O.Q_2;
import O.X_2;
import O.v_2;

/**
 * A value that animates towards a target: e holds the target and c() the current value.
 */
public final class c_2 {
    public final j0_2 converter;
    public final Object visibilityThreshold;
    public final X_2 e;
    public final X_2 value;

    public c_2(Object initialValue, j0_2 converter, Object visibilityThreshold, int flags) {
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
        this.e = v_2.G(initialValue, Q_2.u);
        this.value = v_2.G(initialValue, Q_2.u);
    }

    public Object c() {
        return value.getValue();
    }

    /** Sets the target and moves the value there. */
    public void snapTo(Object target) {
        e.setValue(target);
        value.setValue(target);
    }
}
