/*
 * Two-argument Kotlin callbacks that report an error to the user on the velbebex activity. The
 * constructor that is used fixes the behaviour. Mode 0 takes an error text and a number, shows an
 * alert with that text and then dismisses the held dialog. Mode 1 takes an optional title and an
 * error text, dismisses the held dialog first and then builds a new alert on the activity. Both
 * modes return Unit.INSTANCE.
 */
package app.recycler.adapter;

import app.ui.DialogAction;

import android.content.Context;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import dialogs.DialogUtils;

/**
 * Error dialog.
 *
 * Java class extending {@link Lambda} implementing {@link Function2}.
 */
public final class ErrorDialogLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructors: 0 from the activity-first constructor and 1 from the
     * dialog-first one, so the argument order alone picks the behaviour.
     */
    public final int mode;
    public final i.e_2 dialog;
    public final VelbeBexActivity activity;

    public ErrorDialogLambda(final VelbeBexActivity velbeBexActivity,final i.e_2 dialogBuilder) {
        super(2);
        this.mode = 0;
        this.activity = velbeBexActivity;
        this.dialog = dialogBuilder;

    }

    public ErrorDialogLambda(final i.e_2 dialogBuilder,final VelbeBexActivity velbeBexActivity) {
        super(2);
        this.mode = 1;
        this.dialog = dialogBuilder;
        this.activity = velbeBexActivity;

    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (mode) {
            case 0 -> {
                final String errorMsg_1 = (String) first;
                ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(errorMsg_1, "error");
                final Context activity = this.activity;
                final String buttonText = activity.getString(2131886218);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                DialogUtils.showAlert(activity, errorMsg_1, null, buttonText,
                        null, new DialogAction(4, activity), 0x6C);
                // In this mode the alert is shown before the held dialog is dismissed.
                dialog.dismiss();
            }
            case 1 -> {
                final String title_1 = (String) first;
                final String errorMsg_2 = (String) second;
                Intrinsics.checkNotNullParameter(errorMsg_2, "error");
                // Here the held dialog is dismissed before the new alert is built, the reverse of
                // mode 0.
                this.dialog.dismiss();
                final VelbeBexActivity activity = this.activity;
                activity.getClass();
                final D3.e_2 builder = new D3.e_2((Context) activity);

                final i.c_2 dialogParams = (i.c_2) builder.r;
                dialogParams.f = errorMsg_2;
                builder.l(activity.getString(2131886170), null);

                // A null title leaves that field of the parameter object untouched, so only the
                // error text is set.
                if (title_1 != null) {
                    dialogParams.d = title_1;
                }
                builder.m();
            }
        }

        return Unit.INSTANCE;
    }
}
