// Stand-in for the payment SDK's 3-D Secure support of a card source (the SDK is not served here).
package com.stripe.android.model;

/**
 * Whether a card source supports 3-D Secure, by the API's code (q).
 */
public enum SourceTypeModel$Card$ThreeDSecureStatus {
    Required("required"),
    Optional("optional"),
    NotSupported("not_supported"),
    Recommended("recommended"),
    Unknown("unknown");

    public final String q;

    SourceTypeModel$Card$ThreeDSecureStatus(String code) {
        this.q = code;
    }
}
