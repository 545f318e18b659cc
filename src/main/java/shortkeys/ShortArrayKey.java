package shortkeys;

/**
 * A lattice key exchange private key: its 16-bit coefficients.
 */
public final class ShortArrayKey extends android.support.v4.media.session.b_2 {
    public final short[] values;

    public ShortArrayKey(short[] values) {
        this.values = values.clone();
    }
}
