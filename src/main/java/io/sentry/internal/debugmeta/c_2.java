package io.sentry.internal.debugmeta;

/**
 * A pair of values (r, s), as the compiled code builds it: for a credential, r is its type and s
 * its value.
 */
public final class c_2 {
    public Object r;
    public Object s;

    public c_2(int kind) {
        this(kind, false);
    }

    public c_2(int kind, boolean flag) {
    }

    /** A deep-link target: r = the drawer node to show, s = the destination opened over it (or null). */
    public c_2(Object first, Object second) {
        r = first;
        s = second;
    }
}
