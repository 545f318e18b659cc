/*
 * Stores the visible flag in a and the callback in b.
 */
package ui.animation;

public final class I_2 {
    public final boolean a;
    public final Qb.e_2 b;

    public I_2(boolean visible, Qb.e_2 callback) {
        this.a = visible;
        this.b = callback;
    }
}
