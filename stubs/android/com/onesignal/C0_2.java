// Stand-in for the push SDK's received-notification event (the SDK is not served here).
package com.onesignal;

/**
 * One received remote notification.
 */
public class C0_2 {
}
