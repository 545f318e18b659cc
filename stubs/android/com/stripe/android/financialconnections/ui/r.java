// Stand-in for the payment SDK's composition locals of the bank screens (the SDK is not served here).
package com.stripe.android.financialconnections.ui;

/**
 * The bank screens' locals: b whether the branding is reduced (false unless provided).
 */
public final class r {
    public static final O.D0_2 b = new O.D0_2("LocalReducedBranding", Boolean.FALSE);

    private r() {
    }
}
