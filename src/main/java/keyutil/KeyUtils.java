package keyutil;

import java.util.HashMap;
import java.util.Map;

import asn1.ObjectId;

/**
 * Key helpers: categories (the security category of each lattice signature identifier), digestName
 * (the tree digest of a hash-tree key), createDigest (the digest of a hash signature tree, by
 * identifier), oidDigestName (a digest's name by identifier).
 */
public final class KeyUtils {
    public static final Map<ObjectId, Integer> categories = new HashMap<>();
    private static final Map<String, String> DIGESTS = new HashMap<>();

    static {
        categories.put(new ObjectId("1.3.6.1.4.1.22554.2.4.11"), 5);
        categories.put(new ObjectId("1.3.6.1.4.1.22554.2.4.12"), 6);
        DIGESTS.put("1.3.14.3.2.26", "SHA-1");
        DIGESTS.put("2.16.840.1.101.3.4.2.4", "SHA-224");
        DIGESTS.put("2.16.840.1.101.3.4.2.1", "SHA-256");
        DIGESTS.put("2.16.840.1.101.3.4.2.2", "SHA-384");
        DIGESTS.put("2.16.840.1.101.3.4.2.3", "SHA-512");
        DIGESTS.put("2.16.840.1.101.3.4.2.6", "SHA-512/256");
        DIGESTS.put("2.16.840.1.101.3.4.2.8", "SHA3-256");
        DIGESTS.put("2.16.840.1.101.3.4.2.11", "SHAKE128");
        DIGESTS.put("2.16.840.1.101.3.4.2.12", "SHAKE256");
    }

    private KeyUtils() {
    }

    public static String digestName(pqparams.DigestParams params) {
        String name = oidDigestName(params.treeDigest.oid);
        if (!name.equals("SHA3-256") && !name.equals("SHA-512/256")) {
            throw new IllegalArgumentException("unknown tree digest: " + name);
        }
        return name;
    }

    public static String createDigest(ObjectId oid) {
        String name = oidDigestName(oid);
        if (!name.equals("SHA-256") && !name.equals("SHA-512") && !name.startsWith("SHAKE")) {
            throw new IllegalArgumentException("unrecognized digest OID: " + oid);
        }
        return name;
    }

    public static String oidDigestName(ObjectId oid) {
        String name = DIGESTS.get(oid.id);
        if (name == null) {
            throw new IllegalArgumentException("unrecognised digest algorithm: " + oid);
        }
        return name;
    }
}
