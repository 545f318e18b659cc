// Stand-in for the push SDK's list-dialog owner (the SDK is not served here).
package com.onesignal;

import java.util.List;

/**
 * Told when a row of a list dialog is tapped.
 */
public interface DialogActions {
    void onListDialogClick(NotificationItem item, List items);
}
