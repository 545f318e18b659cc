/*
 * Implements remoteNotificationReceived with an empty body, so each received notification is
 * accepted and nothing further happens.
 */
package io.ralbetia.padamvx.utils.notifications;

import android.content.Context;

import com.onesignal.C0_2;
import com.onesignal.m1_2;

public final class POneSignalNotificationReceived implements m1_2 {
    @Override
    public void remoteNotificationReceived(Context mContext, C0_2 OSReceivedResult) {

    }
}
