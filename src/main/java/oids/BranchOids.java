package oids;

import asn1.ObjectId;

/**
 * Post-quantum key identifiers: categoryBranch the lattice signatures whose sub-identifier names a
 * security category, hashTree the stateless hash-tree signatures, shortArrayKey the lattice key
 * exchange, singleTree the single-tree hash signatures.
 */
public final class BranchOids {
    public static final ObjectId categoryBranch = new ObjectId("1.3.6.1.4.1.22554.2.4");
    public static final ObjectId hashTree = new ObjectId("1.3.6.1.4.1.22554.2.1");
    public static final ObjectId shortArrayKey = new ObjectId("1.3.6.1.4.1.22554.3.1");
    public static final ObjectId singleTree = new ObjectId("1.3.6.1.4.1.22554.2.2");

    private BranchOids() {
    }
}
