/*
 * Forwards a dialog click to its DialogActions owner with the NotificationItem and list captured
 * at construction.
 */
package com.onesignal;

import android.content.DialogInterface;

import java.util.List;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogActions owner;
    public final NotificationItem target;
    public final List items;

    public ListDialogClickListener(DialogActions dialogActions, NotificationItem notificationItem, List list) {
        this.owner = dialogActions;
        this.target = notificationItem;
        this.items = list;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every entry gives the same call with the same item and list.
        this.owner.onListDialogClick(this.target, this.items);
    }
}
