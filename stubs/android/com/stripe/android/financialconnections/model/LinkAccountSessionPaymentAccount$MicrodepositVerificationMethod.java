// Stand-in for the payment SDK's way of verifying a bank account by small deposits (the SDK is not served here).
package com.stripe.android.financialconnections.model;

/**
 * How the customer verifies the deposits sent to the account: by their amounts or by the code in
 * the statement descriptor.
 */
public enum LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod {
    AMOUNTS,
    DESCRIPTOR_CODE
}
