package com.google.android.material.datepicker;

/**
 * The months pager adapter of a calendar; t holds its bounds, t.q the first month shown.
 */
public final class s_2 {
    public final Bounds t;

    public s_2(o_2 start) {
        t = new Bounds(start);
    }

    /** The months a calendar can show, from q on. */
    public static final class Bounds {
        public final o_2 q;

        public Bounds(o_2 start) {
            q = start;
        }
    }
}
