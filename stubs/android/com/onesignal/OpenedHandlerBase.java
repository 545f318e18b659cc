// Stand-in for the push SDK's response handler of the notification-opened request (the SDK is not served here).
package com.onesignal;

/**
 * Told when sending a notification-opened request fails.
 */
public abstract class OpenedHandlerBase {
    public abstract void onSendFailed(int statusCode, String response, Throwable throwable);
}
