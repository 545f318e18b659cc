package app.util;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Random OAuth state and nonce values: 16 random bytes, URL-safe Base64 without padding.
 */
public final class StateGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StateGenerator() {
    }

    public static String generateRandomState() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
