/*
 * Copies a Bouncy Castle algorithm identifier and also exposes its OID and parameters through this
 * project's own wrapper types.
 */
package keyinfo;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import asn1.EncodableValue;
import asn1.ObjectId;

/**
 * An algorithm identifier: oid and its parameters (null when absent).
 */
public final class AlgorithmId extends AlgorithmIdentifier {
    public final ObjectId oid;
    public final EncodableValue params;

    public AlgorithmId(AlgorithmIdentifier algorithm) {
        // The superclass gets the same OID and parameters, so this object still works as the
        // identifier it was given.
        super(algorithm.getAlgorithm(), algorithm.getParameters());
        oid = new ObjectId(algorithm.getAlgorithm());
        // Absent parameters stay null instead of being wrapped.
        params = algorithm.getParameters() == null ? null : new EncodableValue(algorithm.getParameters());
    }
}
