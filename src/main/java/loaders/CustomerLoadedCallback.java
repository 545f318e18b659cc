/*
 * A one-argument callback that, for kind 7 only, closes the loading dialog and hands the customer
 * held in ServiceLocator.currentCustomer to then; the argument invoke receives is ignored.
 */
package loaders;

import android.app.Activity;
import android.app.Dialog;

import app.session.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The customer was loaded again (kind 7): the loader closes and then runs with the customer.
 */
public final class CustomerLoadedCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final Dialog loading;
    public final Function1 then;
    public final int kind;

    public CustomerLoadedCallback(Activity activity, Dialog loading, Function1 then, int kind) {
        super(1);
        this.activity = activity;
        this.loading = loading;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object popup) {
        // Any kind other than 7 throws, so a callback built with the wrong kind fails on its first
        // call.
        if (kind != 7) {
            throw new IllegalStateException("Unknown CustomerLoadedCallback kind " + kind);
        }
        // The loader is dismissed before then runs, so it is already closed even if then throws.
        loading.dismiss();
        then.invoke(ServiceLocator.currentCustomer);
        return Unit.INSTANCE;
    }
}
