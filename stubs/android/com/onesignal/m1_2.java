// Stand-in for the push SDK's remote-notification handler type (the SDK is not served here).
package com.onesignal;

import android.content.Context;

/**
 * Told of each remote notification that reaches the device.
 */
public interface m1_2 {
    void remoteNotificationReceived(Context context, C0_2 receivedEvent);
}
