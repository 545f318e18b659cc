package pqparams;

import org.bouncycastle.pqc.asn1.XMSSMTPrivateKey;

import asn1.SequenceData;

/**
 * The private key of a multi-tree hash signature: version (0, or 1 with maxIndex), the next index,
 * the secret and public seeds, the root and the serialized tree state (null when absent).
 */
public final class MultiTreeKeyState {
    public final int version;
    public final long index;
    public final byte[] secretSeed;
    public final byte[] secretPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final long maxIndex;
    public final byte[] bdsState;

    public MultiTreeKeyState(SequenceData sequence) {
        XMSSMTPrivateKey key = XMSSMTPrivateKey.getInstance(sequence);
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
