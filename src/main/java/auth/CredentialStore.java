package auth;

/**
 * Keeps the credential for the current server; a null credential forgets the stored ones.
 */
public interface CredentialStore {
    void applyCredential(io.sentry.internal.debugmeta.c_2 credential);
}
