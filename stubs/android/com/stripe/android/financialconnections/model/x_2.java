// Stand-in for the payment SDK's bank-account model of the account picker: name (t), last digits (a()) and whether it can be selected (C).
package com.stripe.android.financialconnections.model;

public class x_2 {
    public final String t;
    public final String last4;
    public final Boolean C;

    public x_2(String name, String last4, Boolean allowSelection) {
        this.t = name;
        this.last4 = last4;
        this.C = allowSelection;
    }

    /** The account's last digits as shown ("••••1234"), or "" when unknown. */
    public String a() {
        return last4 == null ? "" : "••••" + last4;
    }
}
