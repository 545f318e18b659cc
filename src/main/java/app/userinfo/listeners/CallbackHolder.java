/*
 * Holds one picker callback, typed as a one-argument function so that a date picker's confirm
 * listener can invoke it.
 */
package app.userinfo.listeners;

import app.continuations.PickerCallbackLambda;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {

    public final Function1 callback;

    public CallbackHolder(PickerCallbackLambda callback) {
        this.callback = callback;
    }
}
