package security;

/**
 * A cryptographic service the device could not give.
 */
public final class SecurityFailure extends RuntimeException {
    public SecurityFailure(Throwable cause) {
        super(cause);
    }
}
