package io.ralbetia.padamvx.utils.notifications;

import android.content.Context;

import com.onesignal.C0_2;
import com.onesignal.m1_2;

/**
 * Implements the notification callback with an empty body, so received notifications get no extra
 * handling here.
 */
public final class POneSignalNotificationExtenderService implements m1_2 {
    /**
     * Called by OneSignal when a remote notification is received; nothing is done with it.
     */
    @Override
    public void remoteNotificationReceived(Context mContext, C0_2 OSReceivedResult) {

    }
}
