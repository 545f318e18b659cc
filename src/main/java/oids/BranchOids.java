package oids;

import org.bouncycastle.asn1.bc.BCObjectIdentifiers;

import asn1.ObjectId;

/**
 * Post-quantum key identifiers: categoryBranch the lattice signatures whose sub-identifier names a
 * security category, hashTree the stateless hash-tree signatures, shortArrayKey the lattice key
 * exchange, singleTree the single-tree hash signatures.
 */
public final class BranchOids {
    public static final ObjectId categoryBranch = new ObjectId(BCObjectIdentifiers.qTESLA);
    public static final ObjectId hashTree = new ObjectId(BCObjectIdentifiers.sphincs256);
    public static final ObjectId shortArrayKey = new ObjectId(BCObjectIdentifiers.newHope);
    public static final ObjectId singleTree = new ObjectId(BCObjectIdentifiers.xmss);

    private BranchOids() {
    }
}
