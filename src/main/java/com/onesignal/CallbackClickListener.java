/*
 * Routes a dialog button press to one of two Callback methods, picked by a mode fixed at
 * construction, so one class serves both buttons.
 */
package com.onesignal;

import android.content.DialogInterface;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Callback callback;

    public CallbackClickListener(Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Only mode 0 reaches onFirstChoice; any other, such as 1 or -1, reaches onSecondChoice,
        // and which is never read.
        switch (this.mode) {
            case 0:
                Callback callback = this.callback;
                Rb.k_2.f(callback, "$callback");
                callback.onFirstChoice();
                return;
            default:
                Callback callback2 = this.callback;
                Rb.k_2.f(callback2, "$callback");
                callback2.onSecondChoice();
                return;
        }
    }
}
