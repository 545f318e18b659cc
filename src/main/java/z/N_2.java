package z;

import java.util.Collections;

/**
 * The onFocusEvent modifier: every focus event (onFocusEvent) reaches the callback.
 */
public final class N_2 extends Z.l_2 {
    public final Qb.c_2 callback;

    public N_2(Qb.c_2 callback) {
        super(Collections.singletonList(new modifier.Modifier.Element("onFocusEvent", callback)));
        this.callback = callback;
    }

    public void onFocusEvent(b0.g state) {
        callback.H(state);
    }
}
