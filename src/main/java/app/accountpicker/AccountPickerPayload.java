/*
 * Holds the data for one account-picker screen as nine final fields, all set once by the
 * constructor. getSelectableAccounts derives a filtered view of the account list on demand and
 * leaves the stored list unchanged. equals, hashCode and toString all cover the same nine fields,
 * so two payloads that compare equal also hash alike. The string form is labelled "Payload("
 * rather than with the class name.
 */
package app.accountpicker;

import com.onesignal.l1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountPickerPayload {
    public final boolean skipAccountSelection;
    /**
     * Raw list, but getSelectableAccounts casts every element to x_2, so any other element type
     * throws ClassCastException there.
     */
    public final List accounts;
    /**
     * Compared as a plain int in equals, but hashed through y.h_2.e and printed through A6.J_2.A
     * rather than as the raw number.
     */
    public final int selectionMode;
    /**
     * Must be non-null for hashCode, which calls accessibleData.hashCode() directly; equals
     * compares it through Rb.k_2.b instead.
     */
    public final E6.j accessibleData;
    public final boolean singleAccount;
    public final boolean stripeDirect;
    /**
     * May be null; hashCode counts a null name as 0.
     */
    public final String businessName;
    public final boolean userSelectedSingleAccountInInstitution;
    public final boolean requiresSingleAccountConfirmation;

    public AccountPickerPayload(boolean skipAccountSelection, List accounts, int selectionMode, E6.j accessibleData, boolean singleAccount, boolean stripeDirect, String businessName, boolean userSelectedSingleAccountInInstitution, boolean requiresSingleAccountConfirmation) {
        P0.a_2.q(selectionMode, "selectionMode");
        this.skipAccountSelection = skipAccountSelection;
        this.accounts = accounts;
        this.selectionMode = selectionMode;
        this.accessibleData = accessibleData;
        this.singleAccount = singleAccount;
        this.stripeDirect = stripeDirect;
        this.businessName = businessName;
        this.userSelectedSingleAccountInInstitution = userSelectedSingleAccountInInstitution;
        this.requiresSingleAccountConfirmation = requiresSingleAccountConfirmation;
    }

    // Accounts whose flag is unset or true.
    public final ArrayList getSelectableAccounts() {
        // Builds a new list on each call, in the original order, so callers can change the result
        // without touching accounts.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.accounts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Boolean bool = ((com.stripe.android.financialconnections.model.x_2) next).C;
            // A null flag counts as selectable. For flags true, null and false, the first two
            // accounts are kept and the third is dropped.
            if (bool != null ? bool.booleanValue() : true) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPickerPayload)) {
            return false;
        }
        AccountPickerPayload accountPickerPayload = (AccountPickerPayload) obj;
        // Fields are compared one at a time, and the first mismatch returns false without checking
        // the rest.
        if (this.skipAccountSelection != accountPickerPayload.skipAccountSelection) {
            return false;
        }
        if (!Rb.k_2.b(this.accounts, accountPickerPayload.accounts)) {
            return false;
        }
        if (this.selectionMode != accountPickerPayload.selectionMode) {
            return false;
        }
        return Rb.k_2.b(this.accessibleData, accountPickerPayload.accessibleData) && this.singleAccount == accountPickerPayload.singleAccount && this.stripeDirect == accountPickerPayload.stripeDirect && Rb.k_2.b(this.businessName, accountPickerPayload.businessName) && this.userSelectedSingleAccountInInstitution == accountPickerPayload.userSelectedSingleAccountInInstitution && this.requiresSingleAccountConfirmation == accountPickerPayload.requiresSingleAccountConfirmation;
    }

    @Override
    public final int hashCode() {
        // Seeds with skipAccountSelection as 1 or 0, times 31. It folds accounts in through
        // l1_2.p, then adds the selectionMode hash from y.h_2.e.
        int hash = l1_2.p((this.skipAccountSelection ? 1 : 0) * 31, 31, this.accounts) + y.h_2.e(this.selectionMode);
        // Each later field is combined as result*31 + fieldHash, with booleans as 1 or 0. After
        // accessibleData, singleAccount passes through four more *31 steps, so a true
        // singleAccount adds 31^4 = 923521.
        return ((((((((((this.accessibleData.hashCode() + (hash * 31)) * 31) + (this.singleAccount ? 1 : 0)) * 31) + (this.stripeDirect ? 1 : 0)) * 31) + (this.businessName == null ? 0 : this.businessName.hashCode())) * 31) + (this.userSelectedSingleAccountInInstitution ? 1 : 0)) * 31) + (this.requiresSingleAccountConfirmation ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Payload(skipAccountSelection=");
        sb.append(this.skipAccountSelection);
        sb.append(", accounts=");
        sb.append(this.accounts);
        sb.append(", selectionMode=");
        sb.append(A6.J_2.A(this.selectionMode));
        sb.append(", accessibleData=");
        sb.append(this.accessibleData);
        sb.append(", singleAccount=");
        sb.append(this.singleAccount);
        sb.append(", stripeDirect=");
        sb.append(this.stripeDirect);
        sb.append(", businessName=");
        sb.append(this.businessName);
        sb.append(", userSelectedSingleAccountInInstitution=");
        sb.append(this.userSelectedSingleAccountInInstitution);
        sb.append(", requiresSingleAccountConfirmation=");
        // l1_2.q appends the last flag and the closing parenthesis and yields the finished string.
        return l1_2.q(sb, this.requiresSingleAccountConfirmation, ")");
    }
}
