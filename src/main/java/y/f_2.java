package y;

import O.C0_2;
import O.Q_2;
import O.X_2;
import O.i_2;
import O.u_2;
import O.v_2;

/**
 * Animated values of composables.
 */
public final class f_2 {
    /**
     * The animated value, remembered in the composer, that takes each new target value given.
     */
    public static C0_2 b(Object targetValue, j0_2 converter, i0_2 spec, Object visibilityThreshold, String label, Object finishedListener, u_2 composer, int changed, int defaults) {
        composer.V(-1994373980);
        Object remembered = composer.A();
        if (remembered == i_2.a) {
            remembered = v_2.G(targetValue, Q_2.u);
            composer.h0(remembered);
        }
        composer.q(false);
        X_2 state = (X_2) remembered;
        state.setValue(targetValue);
        return state;
    }
}
