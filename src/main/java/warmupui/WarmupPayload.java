package warmupui;

/**
 * The loaded content of the bank-link warm-up screen: the email of the existing account.
 */
public final class WarmupPayload extends E2.b_2 {
    public final String email;

    public WarmupPayload(String email) {
        this.email = email;
    }
}
