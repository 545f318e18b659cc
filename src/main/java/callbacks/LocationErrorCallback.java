/*
 * Closes the loading dialog when a location lookup fails. invoke takes the failure message as its
 * one argument and does not read it.
 */
package callbacks;

import android.app.Activity;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No device location could be had: kind 0 closes the loader; the map keeps its framing.
 */
public final class LocationErrorCallback extends Lambda implements Function1 {
    public final Dialog loading;
    public final Activity activity;
    public final int kind;

    public LocationErrorCallback(Dialog loading, Activity activity, int kind) {
        // Arity 1 matches Function1.
        super(1);
        this.loading = loading;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        // kind is checked on every call, so a wrong kind only throws when invoked.
        if (kind != 0) {
            throw new IllegalStateException("Unknown LocationErrorCallback kind " + kind);
        }
        // Requires a non-null loading dialog.
        loading.dismiss();
        return Unit.INSTANCE;
    }
}
