/*
 * Turns a request URL into a 32-character key: the URL's UTF-8 bytes are digested, and each of the
 * 16 digest bytes is written as two hex digits.
 */
package app.hashing;

import app.net.RequestUrl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Cache keys of requests: keyFor is the MD5 of the URL in lower-case hex.
 */
public final class KeyHasher {
    private KeyHasher() {
    }

    public static String keyFor(RequestUrl url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.url.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes a negative byte such as -1 print as ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
