package Cc;

/**
 * The sign-in library's log under its short name: b(format, args) logs at debug level.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(String format, Object... args) {
        net.openid.appauth.internal.Logger.debug(format, args);
    }
}
