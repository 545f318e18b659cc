package pqparams;

import org.bouncycastle.pqc.asn1.XMSSPrivateKey;

import asn1.SequenceData;

/**
 * The private key of a single-tree hash signature: version (0, or 1 with maxIndex), the next index,
 * the secret and public seeds, the root and the serialized tree state (null when absent).
 */
public final class TreeKeyState {
    public final int version;
    public final int index;
    public final byte[] secretSeed;
    public final byte[] secretPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final int maxIndex;
    public final byte[] bdsState;

    public TreeKeyState(SequenceData sequence) {
        XMSSPrivateKey key = XMSSPrivateKey.getInstance(sequence);
        version = key.getVersion();
        index = key.getIndex();
        secretSeed = key.getSecretKeySeed();
        secretPrf = key.getSecretKeyPRF();
        publicSeed = key.getPublicSeed();
        root = key.getRoot();
        maxIndex = key.getMaxIndex();
        bdsState = key.getBdsState();
    }
}
