package app.continuations;

import android.app.Activity;
import android.app.Dialog;

import app.net.RideSearchView;
import app.session.ServiceLocator;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.R;

/**
 * A failure callback (message, code). Kind 11: a ride search of the search form failed: the
 * loader closes, the message shows on the form's screen, and the search state is refreshed.
 */
public final class Continuation implements Qb.e_2 {
    public final Object target;
    public final int kind;
    public final Object dialog;

    public Continuation(Object target, int kind, Object dialog) {
        this.target = target;
        this.kind = kind;
        this.dialog = dialog;
    }

    public void onError(String message, int code) {
        if (kind != 11) {
            throw new IllegalStateException("No failure callback of kind " + kind);
        }
        if (dialog != null) {
            ((Dialog) dialog).dismiss();
        }
        Activity activity = (Activity) ((RideSearchView) target).owner;
        if (message != null && !message.isEmpty()) {
            DialogUtils.showAlert(activity, message, null, activity.getString(R.string.ok_ok), null, null, 236);
        }
        ServiceLocator.getReadinessCheck().updateState();
    }

    @Override
    public Object C(Object message, Object code) {
        onError((String) message, code != null ? ((Number) code).intValue() : -1);
        return kotlin.Unit.INSTANCE;
    }
}
