package common;

/** The shape of a key set: how many public keys, of how many bytes each. */
public final class PathParams {
    public final int keyCount;
    public final int keySize;

    public PathParams(int keyCount, int keySize) {
        this.keyCount = keyCount;
        this.keySize = keySize;
    }
}
