package app.wallet.ui;

import Db.x_2;

import Qb.c_2;

import Rb.k_2;
import Rb.l_2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerContentBinding;
import dialogs.DialogUtils;
import app.home2.CompositeAdapter;
import app.model.PaymentMethods;

import i.e_2;
import i.z_2;

import io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity;

import java.util.ArrayList;

/**
 * Kind 0 fills the SEPA list from loaded payment methods. Every other kind shows a non-null error,
 * then reloads.
 */
public final class SepaWalletLoadHandler extends l_2 implements c_2 {
    public final int kind;
    public final e_2 dialog;
    public final SepaManageWalletActivity activity;

    public SepaWalletLoadHandler(e_2 dialog, SepaManageWalletActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object H(Object obj) {
        Object result = x_2.a;
        SepaManageWalletActivity sepaManageWalletActivity = this.activity;
        z_2 dialogBase = this.dialog;
        switch (this.kind) {
            case 0:
                final PaymentMethods paymentMethods = (PaymentMethods) obj;
                k_2.f(paymentMethods, "it");
                dialogBase.dismiss();
                // The emptiness check covers all methods, not only SEPA ones. Methods with no SEPA
                // entries still show an empty list instead of finishing.
                if (paymentMethods.methods.isEmpty()) {
                    sepaManageWalletActivity.finish();
                    return result;
                }
                final int i = SepaManageWalletActivity.CLASS_ID;
                sepaManageWalletActivity.getClass();
                // Only SEPA methods reach the adapter, and the activity is passed as both context
                // and listener.
                final ArrayList sepaMethods = paymentMethods.getSepaMethods();
                RecyclerContentBinding recyclerContentBinding = sepaManageWalletActivity.binding;
                if (recyclerContentBinding != null) {
                    // Orientation 1 is LinearLayoutManager.VERTICAL.
                    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(sepaManageWalletActivity, 1, false);
                    recyclerContentBinding.recyclerView.setLayoutManager(linearLayoutManager);
                    // binding is read a second time; each read must be non-null or the branch
                    // throws.
                    RecyclerContentBinding recyclerContentBinding2 = sepaManageWalletActivity.binding;
                    if (recyclerContentBinding2 != null) {
                        final CompositeAdapter compositeAdapter = new CompositeAdapter(sepaManageWalletActivity, sepaMethods, sepaManageWalletActivity);
                        recyclerContentBinding2.recyclerView.setAdapter(compositeAdapter);
                        return result;
                    }
                    k_2.k("binding");
                    throw null;
                }
                k_2.k("binding");
                throw null;
            case 1:
                String str = (String) obj;
                dialogBase.dismiss();
                // A null message skips the error dialog. reload() runs either way.
                if (str != null) {
                    DialogUtils.showError(sepaManageWalletActivity, str);
                }
                int i3 = SepaManageWalletActivity.CLASS_ID;
                sepaManageWalletActivity.reload();
                return result;
            default:
                String str2 = (String) obj;
                // Same flow as kind 1.
                dialogBase.dismiss();
                if (str2 != null) {
                    DialogUtils.showError(sepaManageWalletActivity, str2);
                }
                int i4 = SepaManageWalletActivity.CLASS_ID;
                sepaManageWalletActivity.reload();
                return result;
        }
    }
}
