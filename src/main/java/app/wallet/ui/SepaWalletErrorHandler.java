package app.wallet.ui;

import Db.x_2;

import Rb.k_2;
import Rb.l_2;

import android.content.Context;
import android.view.View;

import dialogs.DialogUtils;
import app.payment.ui.ClickDispatcher;

import i.z_2;

import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity;

/**
 * Two-argument error callback; kind decides which argument carries the message.
 */
public final class SepaWalletErrorHandler extends l_2 implements Qb.e_2 {
    public final int kind;
    public final i.e_2 dialog;
    public final SepaManageWalletActivity activity;

    public SepaWalletErrorHandler(i.e_2 dialog, SepaManageWalletActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object C(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0: the first argument is the message. The second must be a non-null Number
                // or the cast throws, but its value is not used.
                String str = (String) obj;
                ((Number) obj2).intValue();
                k_2.f(str, "error");
                z_2 dialogBase = this.dialog;
                dialogBase.dismiss();
                dialogBase.dismiss();
                final Context context = this.activity;
                String string = context.getString(2131886218);
                k_2.e(string, "getString(...)");
                // The positive button gets a click dispatcher bound to this activity. A null
                // button leaves the dialog without that listener.
                View view = DialogUtils.showDialog(context, str, null, string, null, null, 236).getButton(-1);
                if (view != null) {
                    view.setOnClickListener(new ClickDispatcher(22, context));
                }
                return x_2.a;
            case 1:
                // Kind 1: the message is the second argument, and the first is ignored.
                String str2 = (String) obj;
                String str3 = (String) obj2;
                k_2.f(str3, "error");
                this.dialog.dismiss();
                Context context2 = this.activity;
                String string2 = context2.getString(2131886218);
                k_2.e(string2, "getString(...)");
                DialogUtils.showDialog(context2, str3, null, string2, null, null, 236);
                return x_2.a;
            default:
                // Other kinds: the first argument is the message. A null message only closes the
                // progress dialog.
                String str4 = (String) obj;
                k_2.f((String) obj2, "<anonymous parameter 1>");
                this.dialog.dismiss();
                if (str4 != null) {
                    Context context3 = this.activity;
                    String string3 = context3.getString(2131886218);
                    k_2.e(string3, "getString(...)");
                    DialogUtils.showDialog(context3, str4, null, string3, null, null, 236);
                }
                return x_2.a;
        }
    }
}
