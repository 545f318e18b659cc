// Stand-in for the Stripe Android SDK's BankAccount (the SDK is not served here): its holder types and statuses.
package com.stripe.android.model;

public final class BankAccount {
    private BankAccount() {
    }

    /** Who holds the account. */
    public enum Type {
        Company, Individual
    }

    /** Where the account's verification stands. */
    public enum Status {
        New, Validated, Verified, VerificationFailed, Errored
    }
}
