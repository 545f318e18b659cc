package ec;

import kotlin.jvm.functions.Function1;

/**
 * A coroutine channel's settings: r is called with each element that is dropped without being
 * delivered (null when nothing must be done).
 */
public class h_2<E> {
    public final Function1 r;

    public h_2(Function1 onUndeliveredElement) {
        this.r = onUndeliveredElement;
    }
}
