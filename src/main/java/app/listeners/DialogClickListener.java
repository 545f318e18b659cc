/*
 * Adapts a Kotlin no-argument function to a dialog button listener and ignores which dialog and
 * button were pressed. Kinds 0 and 1 skip a null function silently, while kind 2, kind 3 and any
 * other kind require a function and throw from the null check without one.
 */
package app.listeners;

import app.continuations.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.debug_settings.DebugSettingsActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch; the branches differ only in how they handle null and in the parameter
     * name reported on failure.
     */
    public final int kind;
    public final Function0 action;

    public DialogClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.action = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Function0 callback = this.action;
        switch (this.kind) {
            case 0:
                // A null callback is allowed here, so the click then does nothing.
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            case 1:
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            case 2:
                int validateId = DebugSettingsActivity.DEFAULT_INDEX;
                // The check throws NullPointerException before the call if the callback is null.
                Intrinsics.checkNotNullParameter(callback, "$validateDialog");
                callback.invoke();
                break;
            case 3:
                int cancelId = DebugSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$cancelDialog");
                callback.invoke();
                break;
            default:
                ComponentHolder componentHolder = MainActivity.contractHelper;
                Intrinsics.checkNotNullParameter(callback, "$completion");
                callback.invoke();
                break;
        }
    }
}
