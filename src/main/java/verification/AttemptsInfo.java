package verification;

/**
 * How many more times a code may be tried before the verification is blocked.
 */
public final class AttemptsInfo {
    public final int remaining;

    public AttemptsInfo(int remaining) {
        this.remaining = remaining;
    }
}
