package category;

/**
 * A lattice signature private key: its security category and key bytes.
 */
public final class CategoryKey extends android.support.v4.media.session.b_2 {
    public int category;
    public byte[] keyData;
}
