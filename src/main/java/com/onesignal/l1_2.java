package com.onesignal;

/**
 * Helpers of compiled Kotlin code.
 */
public final class l1_2 {
    /** The value itself, read for its type only. */
    public static Object w(Object value) {
        return value;
    }

    /** A data class's running hash: (hash + value's hash) * factor. */
    public static int p(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Appends value then suffix and gives the text. */
    public static String q(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** (a - b) * fraction + c: the linear blend of b toward a, from c. */
    public static float n(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    /** Writes the list's size to the parcel and returns the iterator over its elements to write next. */
    public static java.util.Iterator s(java.util.List list, android.os.Parcel out) {
        out.writeInt(list.size());
        return list.iterator();
    }
}
