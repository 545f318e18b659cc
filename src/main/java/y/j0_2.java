package y;

import Qb.c_2;

/**
 * Turns a value into a vector of floats and back.
 */
public final class j0_2 {
    public final c_2 toVector;
    public final c_2 fromVector;

    public j0_2(c_2 toVector, c_2 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
