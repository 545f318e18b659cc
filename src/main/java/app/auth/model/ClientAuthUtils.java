package app.auth.model;

import java.util.regex.Pattern;

/**
 * PKCE code verifier rules (RFC 7636): 43 to 128 characters of [A-Za-z0-9-._~].
 */
public final class ClientAuthUtils {
    public static final Pattern codeVerifierPattern = Pattern.compile("^[0-9a-zA-Z\\-\\.\\_\\~]{43,128}$");

    private ClientAuthUtils() {
    }

    /** Throws IllegalArgumentException for a verifier that breaks the rules. */
    public static void checkCodeVerifier(String codeVerifier) {
        net.openid.appauth.CodeVerifierUtil.checkCodeVerifier(codeVerifier);
    }
}
