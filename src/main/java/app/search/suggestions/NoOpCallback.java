/*
 * Shared single instance whose l method only returns x_2.a, for places that need an a_2.
 */
package app.search.suggestions;

import Db.x_2;

import Qb.a_2;

import Rb.l_2;

public final class NoOpCallback extends l_2 implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    public NoOpCallback(int i) {
        super(i);
    }

    @Override
    public final Object l() {
        return x_2.a;
    }
}
