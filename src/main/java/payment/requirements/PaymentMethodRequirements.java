/*
 * Describes what a payment method requires: a set for piRequirements, a set for siRequirements and
 * a confirmPMFromCustomer flag, all of which may be null. The four-argument constructor is used
 * with PaymentMethodRequirementsSerializer and rejects a mask missing any field. The
 * three-argument one stores its values directly. isCodeRequired looks the code up among
 * PaymentMethodType constants, and equals, hashCode and toString all use the same three fields.
 */
package payment.requirements;

import java.util.Set;

import model.PaymentMethodType;

import rc.N_2;

@nc.f_2
public final class PaymentMethodRequirements {
    public static final PaymentMethodRequirementsCompanion Companion = new PaymentMethodRequirementsCompanion();
    public final Set piRequirements;
    public final Set siRequirements;
    public final Boolean confirmPMFromCustomer;

    // Deserialization constructor: all three fields must be present in the mask
    public PaymentMethodRequirements(int seenMask, Set set, Set set2, Boolean bool) {
        // Bits 0 to 2 stand for the three fields. A mask of 5 gives 5 & 7 = 5 and fails, while 15
        // gives 7 and passes because higher bits are ignored.
        if (7 != (seenMask & 7)) {
            N_2.g(seenMask, 7, PaymentMethodRequirementsSerializer.descriptor);
            // If N_2.g returns instead of throwing, throw null raises a NullPointerException, so
            // no partly filled object escapes.
            throw null;
        }
        this.piRequirements = set;
        this.siRequirements = set2;
        this.confirmPMFromCustomer = bool;
    }

    /**
     * Performs no checks, so any field may be null.
     */
    public PaymentMethodRequirements(Set set, Set set2, Boolean bool) {
        this.piRequirements = set;
        this.siRequirements = set2;
        this.confirmPMFromCustomer = bool;
    }

    // True only for a known payment method code when confirmation from the customer is enabled
    public final boolean isCodeRequired(String code) {
        Object match;
        Rb.k_2.f(code, "code");
        PaymentMethodType[] values = PaymentMethodType.values();
        int length = values.length;
        int i = 0;
        // Linear scan stopping at the first constant whose code matches; match stays null when
        // none does.
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            Object candidate = values[i];
            if (Rb.k_2.b(((PaymentMethodType) candidate).code, code)) {
                match = candidate;
                break;
            }
            i++;
        }
        // The result depends only on the lookup and the flag, never on piRequirements or
        // siRequirements.
        if (match != null && Rb.k_2.b(this.confirmPMFromCustomer, Boolean.TRUE)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodRequirements)) {
            return false;
        }
        PaymentMethodRequirements paymentMethodRequirements = (PaymentMethodRequirements) obj;
        if (!Rb.k_2.b(this.piRequirements, paymentMethodRequirements.piRequirements)) {
            return false;
        }
        if (!Rb.k_2.b(this.siRequirements, paymentMethodRequirements.siRequirements)) {
            return false;
        }
        if (!Rb.k_2.b(this.confirmPMFromCustomer, paymentMethodRequirements.confirmPMFromCustomer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Set set = this.piRequirements;
        // Each field adds its hash, or 0 when null, and the total is multiplied by 31 before the
        // next field is added; all three null gives 0.
        int hashCode = (set == null ? 0 : set.hashCode()) * 31;
        Set set2 = this.siRequirements;
        int hashCode2 = (hashCode + (set2 == null ? 0 : set2.hashCode())) * 31;
        Boolean bool = this.confirmPMFromCustomer;
        return hashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PaymentMethodRequirements(piRequirements=" + this.piRequirements + ", siRequirements=" + this.siRequirements + ", confirmPMFromCustomer=" + this.confirmPMFromCustomer + ")";
    }
}
