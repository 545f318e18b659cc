package com.onesignal;

/**
 * Helpers of compiled Kotlin code.
 */
public final class l1_2 {
    /** The value itself, read for its type only. */
    public static Object w(Object value) {
        return value;
    }
}
