package app.api.parse;

import Dc.x_2;

import java.util.regex.Pattern;

public abstract class JsonRequestConstants {
    public static final int DEFAULT_CODE;
    /** The time a request may take before it fails, in milliseconds. */
    public static final int DEFAULT_TIMEOUT = 30000;

    static {
        // DEFAULT_CODE is always 0; the return value of the S call is not kept.
        DEFAULT_CODE = 0;
        Pattern pattern = x_2.c;
        n3.c_2.S("application/json; charset=utf-8");
    }
}
