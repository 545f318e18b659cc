package app.security;

/**
 * A key could not be derived.
 */
public class CryptoException extends java.security.GeneralSecurityException {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
