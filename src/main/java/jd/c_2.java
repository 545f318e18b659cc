package jd;

import t7.e1_2;
import t7.n_2;

/** Builds what confirms a setup intent. */
public final class c_2 {
    private c_2() {
    }

    public static n_2 g(e1_2 params, String clientSecret) {
        return new n_2(clientSecret, params);
    }
}
