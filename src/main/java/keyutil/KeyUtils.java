package keyutil;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.jcajce.util.MessageDigestUtils;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;
import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLASecurityCategory;

import asn1.ObjectId;

/**
 * Key helpers: categories (the security category of each lattice signature identifier), digestName
 * (the tree digest of a hash-tree key), createDigest (the digest of a hash signature tree, by
 * identifier), oidDigestName (a digest's name by identifier). Bouncy Castle keeps these in its
 * package-private pqc.crypto.util.Utils, which no other package can call.
 */
public final class KeyUtils {
    public static final Map<ASN1ObjectIdentifier, Integer> categories = new HashMap<>();

    static {
        categories.put(BCObjectIdentifiers.qTESLA_p_I, QTESLASecurityCategory.PROVABLY_SECURE_I);
        categories.put(BCObjectIdentifiers.qTESLA_p_III, QTESLASecurityCategory.PROVABLY_SECURE_III);
    }

    private KeyUtils() {
    }

    public static String digestName(pqparams.DigestParams params) {
        ASN1ObjectIdentifier digest = params.getTreeDigest().getAlgorithm();
        if (digest.equals(NISTObjectIdentifiers.id_sha3_256)) {
            return SPHINCSKeyParameters.SHA3_256;
        }
        if (digest.equals(NISTObjectIdentifiers.id_sha512_256)) {
            return SPHINCSKeyParameters.SHA512_256;
        }
        throw new IllegalArgumentException("unknown tree digest: " + digest);
    }

    public static String createDigest(ObjectId oid) {
        if (!oid.equals(NISTObjectIdentifiers.id_sha256) && !oid.equals(NISTObjectIdentifiers.id_sha512)
                && !oid.equals(NISTObjectIdentifiers.id_shake128) && !oid.equals(NISTObjectIdentifiers.id_shake256)) {
            throw new IllegalArgumentException("unrecognized digest OID: " + oid);
        }
        return MessageDigestUtils.getDigestName(oid);
    }

    public static String oidDigestName(ObjectId oid) {
        return MessageDigestUtils.getDigestName(oid);
    }
}
