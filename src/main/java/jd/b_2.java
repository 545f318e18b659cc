package jd;

import t7.e1_2;
import t7.m_2;

/** Builds what confirms a payment intent. */
public final class b_2 {
    private b_2() {
    }

    /** With the client secret alone: the intent's own method pays. */
    public static m_2 c(String clientSecret) {
        return new m_2(clientSecret, null);
    }

    /** With a new method's details. */
    public static m_2 e(e1_2 params, String clientSecret, Object savePaymentMethod, Object mandate, int defaults) {
        return new m_2(clientSecret, params);
    }
}
