// Stand-in for the push SDK's notification entry (the SDK is not served here).
package com.onesignal;

/**
 * One notification shown in a list dialog.
 */
public class NotificationItem {
}
