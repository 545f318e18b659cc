package app.security;

/**
 * Cleans a server's certificate chain down to the one that leads to a trusted root (OkHttp's
 * CertificateChainCleaner: clean(chain, hostname)); certificate pins are checked against it.
 */
public abstract class CertificateChain extends okhttp3.internal.tls.CertificateChainCleaner {
}
