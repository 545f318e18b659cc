/*
 * Holds the switch, loader dialog and activity of one save, so that a failure reported through H
 * with a message, or through invoke with message, status and body, can undo the flip.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The failure of a notification-preference save (kind 0: create, 1: update): the loader goes,
 * the switch the user flipped goes back, and the message is shown.
 */
public final class SwitchCallback extends Lambda<Object> implements Qb.c_2, Function3<Object, Object, Object, Object> {
    public final CompoundButton toggle;
    public final Dialog dialog;
    public final Activity activity;
    public final int kind;

    public SwitchCallback(CompoundButton toggle, Dialog dialog, Activity activity, int kind) {
        super(1);
        this.toggle = toggle;
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object H(Object message) {
        dialog.dismiss();
        // Inverts whatever the switch shows now, so the user's flip is undone only if nothing
        // changed the switch in between.
        toggle.setChecked(!toggle.isChecked());
        // A null message skips the alert; any other object is shown as its String.valueOf text.
        if (message != null) {
            DialogUtils.showAlert(activity, String.valueOf(message), null, null, null, null, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object message, Object status, Object body) {
        // Status and body are dropped; only the message reaches H.
        return H(message);
    }
}
