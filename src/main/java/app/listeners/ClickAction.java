/*
 * Adapts a Kotlin no-argument function to an Android click listener, so each click on the view
 * invokes the stored function.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickAction(Function0 callback, int kind) {
        this.kind = kind;
        this.action = callback;
    }

    @Override
    public void onClick(View view) {
        // Every kind runs the same call; the kind only changes the parameter name a null-check
        // failure reports, and a null action throws before any call.
        switch (this.kind) {
            case 0:
                Function0 validate = this.action;
                Intrinsics.checkNotNullParameter(validate, "$validate");
                validate.invoke();
                break;
            default:
                Function0 onPressed = this.action;
                Intrinsics.checkNotNullParameter(onPressed, "$onPressed");
                onPressed.invoke();
                break;
        }
    }
}
