/*
 * Holds a set of certificate pins and an optional certificate chain as one immutable value.
 * Equality and hashing use both parts. The shared EMPTY instance has no pins and a null chain.
 */
package app.net;

import app.lists.CollectionUtils;
import app.security.CertificateChain;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CertificatePins {
    public static final CertificatePins EMPTY;
    public final Set pins;
    public final CertificateChain certificateChain;

    static {
        ArrayList arrayList = new ArrayList<>();
        // EMPTY's pin set comes from an empty list. Its chain is null, so equals and hashCode must
        // accept a null chain.
        EMPTY = new CertificatePins(CollectionUtils.toSet(arrayList), null);
    }

    public CertificatePins(Set pins, CertificateChain certificateChain) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        this.pins = pins;
        this.certificateChain = certificateChain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CertificatePins) {
            CertificatePins other = (CertificatePins) obj;
            if (Intrinsics.areEqual(other.pins, this.pins) && Intrinsics.areEqual(other.certificateChain, this.certificateChain)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: for EMPTY the Set contract gives an empty set a hash of 0, and the null chain
        // adds 0, so the result is 1517 * 41 = 62197.
        int result = (this.pins.hashCode() + 1517) * 41;
        CertificateChain certificateChain = this.certificateChain;
        return result + (certificateChain != null ? certificateChain.hashCode() : 0);
    }
}
