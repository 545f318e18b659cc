// Stand-in for the payment SDK's top app bar state of the bank screens (the SDK is not served here).
package com.stripe.android.financialconnections.ui;

/**
 * What the bank screens' top bar offers: going back, and whether the brand logo is hidden.
 */
public final class w_2 {
    public final boolean allowBackNavigation;
    public final boolean hideLogo;

    public w_2(boolean allowBackNavigation, boolean hideLogo) {
        this.allowBackNavigation = allowBackNavigation;
        this.hideLogo = hideLogo;
    }
}
