/*
 * Handles a failed send of a notification-opened request by logging its status code, response text
 * and error.
 */
package com.onesignal;

public final class OpenedSendFailureHandler extends OpenedHandlerBase {
    @Override // com.onesignal.OpenedHandlerBase
    public final void onSendFailed(int statusCode, String response, Throwable throwable) {
        NotificationLogger.logRequestFailure("sending Notification Opened Failed", statusCode, throwable, response);
    }
}
