package b0;

import java.util.Collections;

/**
 * The onFocusChanged modifier: each focus event (onFocusEvent) reaches the callback only when the
 * state differs from the one the holder last reported.
 */
public final class d_2 extends Z.l_2 {
    public final b_2 holder;
    public final Qb.c_2 callback;

    public d_2(b_2 holder, Qb.c_2 callback) {
        super(Collections.singletonList(new modifier.Modifier.Element("onFocusChanged", holder, callback)));
        this.holder = holder;
        this.callback = callback;
    }

    public void onFocusEvent(g state) {
        if (holder.q != state) {
            holder.q = state;
            callback.H(state);
        }
    }
}
