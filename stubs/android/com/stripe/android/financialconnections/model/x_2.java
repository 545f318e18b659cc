// Stand-in for the payment SDK's bank-account model of the account picker: id (s), name (t), last digits (a()) and whether it can be selected (C).
package com.stripe.android.financialconnections.model;

public class x_2 {
    public final String t;
    public final String last4;
    public final Boolean C;

    public final String s;

    public x_2(String id, String name, String last4, Boolean allowSelection) {
        this(name, last4, allowSelection, id);
    }

    /** An account known by its name only (its name is its id). */
    public x_2(String name, String last4, Boolean allowSelection) {
        this(name, last4, allowSelection, name);
    }

    private x_2(String name, String last4, Boolean allowSelection, String id) {
        this.s = id;
        this.t = name;
        this.last4 = last4;
        this.C = allowSelection;
    }

    /** The account's last digits as shown ("••••1234"), or "" when unknown. */
    public String a() {
        return last4 == null ? "" : "••••" + last4;
    }
}
