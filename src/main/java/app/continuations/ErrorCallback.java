package app.continuations;

import androidx.fragment.app.Fragment;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A list that failed to load (message, code): kind 25 the booking notifications, 27 the service
 * information. The loader closes and the message shows while the fragment has a screen.
 */
public final class ErrorCallback extends Lambda implements Function2 {
    public final LoadingDialog dialog;
    public final int kind;
    public final Fragment fragment;

    public ErrorCallback(LoadingDialog dialog, int kind, Fragment fragment) {
        super(2);
        if (kind != 25 && kind != 27) {
            throw new IllegalArgumentException("Unknown ErrorCallback kind " + kind);
        }
        this.dialog = dialog;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object message, Object code) {
        dialog.dismiss();
        if (fragment.getContext() != null) {
            DialogUtils.showToast(fragment.getContext(), String.valueOf(message));
        }
        return Unit.INSTANCE;
    }
}
