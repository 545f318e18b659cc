/*
 * Two-argument callback that, if the given dialog is still showing, closes it and shows a message
 * dialog with the received text and a button label from a string resource. Both kind values run
 * exactly the same steps. The numeric second argument is unboxed, but its value is not used.
 */
package app.booking.ui;

import android.content.Context;

import dialogs.DialogUtils;

import i.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogMessageHandler extends Lambda implements Function2 {
    public final int kind;

    /**
     * The dialog whose showing state decides whether the message appears at all.
     */
    public final e_2 dialog;

    public final UpcomingRideView owner;

    public DialogMessageHandler(e_2 dialog, UpcomingRideView upcomingRideView, int kind) {
        // Arity 2 matches invoke(messageArg, codeArg).
        super(2);
        this.kind = kind;
        this.dialog = dialog;
        this.owner = upcomingRideView;
    }

    @Override
    public final Object invoke(Object messageArg, Object codeArg) {
        switch (this.kind) {
            case 0: {
                String message = (String) messageArg;
                ((Number) codeArg).intValue();
                Intrinsics.checkNotNullParameter(message, "message");
                e_2 dialog = this.dialog;
                // A dialog that is no longer showing produces no message dialog, so a late
                // callback is dropped without effect.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    Context context = this.owner.context;
                    String okText = context.getString(2131886218);
                    Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                    DialogUtils.showMessageDialog(context, message, null, okText, null, null, 236);
                }
                // Returns Unit, as a Kotlin function with no result does.
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) messageArg;
                ((Number) codeArg).intValue();
                Intrinsics.checkNotNullParameter(message, "message");
                e_2 dialog = this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    Context context = this.owner.context;
                    String okText = context.getString(2131886218);
                    Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                    DialogUtils.showMessageDialog(context, message, null, okText, null, null, 236);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
