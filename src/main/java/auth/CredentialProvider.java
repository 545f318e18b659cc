package auth;

/**
 * Gives the credential for the current server: a pair whose r is its {@link CredentialType} and s
 * its value, or null.
 */
public interface CredentialProvider {
    io.sentry.internal.debugmeta.c_2 getDebugMeta();
}
