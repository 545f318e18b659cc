/*
 * A two-argument callback for the credits shop screen, where the variant chosen at construction
 * picks the branch of C that runs. Variant 0 receives the credit matrix. It turns each double pair
 * into a CreditItem on the activity's list, sets the title, builds a CompositeAdapter and installs
 * it with a two-column NoScrollGridLayoutManager on the binding's RecyclerView. Variant 2 shows a
 * success message and finishes the activity. Variants 1, 3 and any other value show an error
 * dialog. Every branch first dismisses the shared progress dialog and returns x_2.a.
 */
package app.wallet.shop;

import Db.x_2;

import Rb.k_2;
import Rb.l_2;

import app.home2.CompositeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonRowBinding;

import credits.CreditItem;

import dialogs.DialogUtils;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollGridLayoutManager;
import io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.PaymentMethods;

/**
 * super(2) passes 2 to l_2, matching the two arguments that C takes.
 */
public final class CreditMatrixCallback extends l_2 implements Qb.e_2 {
    /**
     * 0 loads the matrix, 2 handles the wallet result, and 1, 3 or any other value report an
     * error.
     */
    public final int variant;
    /**
     * Dismissed at the start of every branch, before any result or error is shown.
     */
    public final i.e_2 dialog;
    public final CreditsShopActivity activity;

    public CreditMatrixCallback(i.e_2 dialog, CreditsShopActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object C(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                // Each element is a double array with credits at index 0 and price at index 1.
                List creditMatrix = (List) first;
                String message = (String) second;
                k_2.f(creditMatrix, "creditMatrixFromCall");
                this.dialog.dismiss();
                Iterator it = creditMatrix.iterator();
                while (it.hasNext()) {
                    double[] creditsValues = (double[]) it.next();
                    CreditsShopActivity creditsShopActivity = this.activity;
                    // The list is not cleared here, so a second call appends to the entries
                    // already present.
                    ArrayList items = creditsShopActivity.items;
                    k_2.f(creditsValues, "creditsValues");
                    CreditItem creditItem = new CreditItem();
                    // Bonus is credits minus price; for example {12.0, 10.0} gives credits 12,
                    // price 10 and bonus 2. An array shorter than two throws
                    // ArrayIndexOutOfBoundsException.
                    creditItem.bonus = (creditItem.credits = creditsValues[0]) - (creditItem.price = creditsValues[1]);
                    items.add(creditItem);
                }
                CreditsShopActivity titleActivity = this.activity;
                ButtonRowBinding titleBinding = titleActivity.binding;
                // If the binding is null, k_2.k gets the field name and the method ends by
                // throwing; the same guard repeats before each later use of the binding.
                if (titleBinding == null) {
                    k_2.k("binding");
                    throw null;
                }
                String title = titleActivity.getString(2131886639);
                ((PUITextviewTitle) titleBinding.textView).setText(title);
                CreditsShopActivity ownerActivity = this.activity;
                ArrayList creditItems = ownerActivity.items;
                CreditsShopActivity listenerActivity = this.activity;
                // The adapter is given the activity twice, as context and as listener, along with
                // the list filled above.
                ownerActivity.adapter = new CompositeAdapter(listenerActivity, creditItems, listenerActivity);
                CreditsShopActivity layoutActivity = this.activity;
                ButtonRowBinding layoutBinding = layoutActivity.binding;
                if (layoutBinding == null) {
                    k_2.k("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) layoutBinding.content;
                // The argument 2 gives a grid of two columns.
                NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(2);
                recyclerView.setLayoutManager(noScrollGridLayoutManager);
                CreditsShopActivity adapterActivity = this.activity;
                ButtonRowBinding adapterBinding = adapterActivity.binding;
                if (adapterBinding == null) {
                    k_2.k("binding");
                    throw null;
                }
                RecyclerView creditsRecyclerView = (RecyclerView) adapterBinding.content;
                CompositeAdapter compositeAdapter = adapterActivity.adapter;
                // The adapter was assigned just above, so in this flow the null path to k_2.k is
                // not reached.
                if (compositeAdapter != null) {
                    creditsRecyclerView.setAdapter(compositeAdapter);
                    return x_2.a;
                }
                k_2.k("creditsShopAdapter");
                throw null;
            }
            case 1: {
                // The second value is unboxed and discarded; if it is not a Number, the cast
                // throws ClassCastException.
                String error = (String) first;
                ((Number) second).intValue();
                k_2.f(error, "error");
                this.dialog.dismiss();
                CreditsShopActivity creditsShopActivity = this.activity;
                String string = creditsShopActivity.getString(2131886218);
                k_2.e(string, "getString(...)");
                // Shows the error text with the resource string fetched above; the nulls and 236
                // go to DialogUtils.showDialog as given.
                DialogUtils.showDialog(creditsShopActivity, error, null, string, null, null, 236);
                return x_2.a;
            }
            case 2: {
                // Only the wallet is null-checked; the message goes straight to
                // showSuccessMessage.
                PaymentMethods wallet = (PaymentMethods) first;
                String message = (String) second;
                k_2.f(wallet, "wallet");
                this.dialog.dismiss();
                DialogUtils.showSuccessMessage(this.activity, message);
                // Closing the shop screen ends the flow after success.
                this.activity.finish();
                return x_2.a;
            }
            case 3: {
                String error = (String) first;
                ((Number) second).intValue();
                k_2.f(error, "error");
                this.dialog.dismiss();
                CreditsShopActivity creditsShopActivity = this.activity;
                String string = creditsShopActivity.getString(2131886218);
                k_2.e(string, "getString(...)");
                DialogUtils.showDialog(creditsShopActivity, error, null, string, null, null, 236);
                return x_2.a;
            }
            default: {
                // Unlike variants 1 and 3, the error text comes from the second argument, and the
                // first is unused.
                String message = (String) first;
                String error = (String) second;
                k_2.f(error, "error");
                this.dialog.dismiss();
                CreditsShopActivity creditsShopActivity = this.activity;
                String string = creditsShopActivity.getString(2131886218);
                k_2.e(string, "getString(...)");
                DialogUtils.showDialog(creditsShopActivity, error, null, string, null, null, 236);
                return x_2.a;
            }
        }
    }
}
