/*
 * Pairs an animation object with the packed size it started from, for use by H_2. Equality
 * compares anim with k_2.b and startSize with L0.i_2.a, and hashCode and toString use the same two
 * fields.
 */
package ui.animation;

import Rb.k_2;

public final class AnimData {
    public final y.c_2 anim;
    /**
     * Not final: H_2 overwrites it when a new size arrives, which also changes hashCode while the
     * object is held.
     */
    public long startSize;

    public AnimData(y.c_2 anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimData)) {
            return false;
        }
        AnimData animData = (AnimData) obj;
        return k_2.b(this.anim, animData.anim) && L0.i_2.a(this.startSize, animData.startSize);
    }

    public final int hashCode() {
        int hashCode = this.anim.hashCode() * 31;
        long startSize = this.startSize;
        return Long.hashCode(startSize) + hashCode;
    }

    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + L0.i_2.b(this.startSize) + ")";
    }
}
