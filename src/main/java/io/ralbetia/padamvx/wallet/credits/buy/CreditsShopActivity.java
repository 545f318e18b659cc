/*
 * Lists credit packs and lets the user pick one to pay for. onCreate inflates the layout, checks
 * each required view in turn and builds the binding, then registers the activity and sends a GET
 * for "get-credit-purchase-conditions". One loading dialog is shared by the response callback and
 * the error callback. onCreditPackSelected marks the chosen pack as the only selected entry in
 * items, stores it in creditItem, calls h on the adapter when one is set, and installs a new click
 * listener on the container. Because it dereferences binding without a check, pack selection must
 * only happen after onCreate has built the binding.
 */
package io.ralbetia.padamvx.wallet.credits.buy;

import app.continuations.CallbackAdapter;

import app.home2.CompositeAdapter;

import app.ui.callbacks.ErrorHandler;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;

import app.binding.ButtonRowBinding;

import app.session.ServiceLocator;

import ui.navigation.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.LoadingDialog;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;

import java.util.ArrayList;

import credits.CreditItem;

import dialogs.DialogUtils;

import di.AppGraph;

import app.wallet.shop.CreditMatrixCallback;
import shop.ScreenNamed;
import app.wallet.shop.CreditsShopListener;
import app.payment.ui.ClickDispatcher;

/**
 * Controller activity to display the list of available credit offers.
 */

public final class CreditsShopActivity extends BaseActivity implements ScreenNamed, CreditsShopListener {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public ButtonRowBinding binding;

    public CreditItem creditItem;

    public CompositeAdapter adapter;

    public final String screenName = "Activity_SHOP_CREDITS";

    /**
     * Raw list; onCreditPackSelected casts every element to CreditItem, so adding anything else
     * makes selection throw ClassCastException.
     */
    public final ArrayList items = new ArrayList();

    public CreditsShopActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    /** A pack was picked: it is the one to pay (the only one selected), and the pay button works. */
    @Override
    public final void onCreditPackSelected(CreditItem item) {
        // Selection compares by identity, not equals: with three packs and the second instance
        // picked, the flags become false, true, false, and an equal but different instance stays
        // unselected.
        for (Object pack : items) {
            ((CreditItem) pack).selected = pack == item;
        }
        creditItem = item;
        if (adapter != null) {
            adapter.h();
        }
        // setOnClickListener replaces any earlier listener, so repeated picks leave one
        // dispatcher; binding must already be set or this throws.
        binding.container.setOnClickListener(new ClickDispatcher(15, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is set as content view only after all required
        // children are found.
        View root = getLayoutInflater().inflate(2131492925, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = 2131296649;
        // missingId is updated before each lookup, so a null result leaves it holding the id of
        // the view that was not found, which the exception below reports.
        PUIButtonPrimary button = (PUIButtonPrimary) io.sentry.config.a_2.K(root, 2131296649);
        if (button != null) {
            missingId = 2131297382;
            RecyclerView recyclerView = (RecyclerView) io.sentry.config.a_2.K(root, 2131297382);
            if (recyclerView != null) {
                missingId = 2131297697;
                PUITextviewTitle title = (PUITextviewTitle) io.sentry.config.a_2.K(root, 2131297697);
                if (title != null) {
                    // Assumes the inflated layout's root is a ConstraintLayout; another root type
                    // would throw ClassCastException here.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    binding = new ButtonRowBinding(layout, button, recyclerView, title, 6);
                    setContentView(layout);

                    AppGraph.get().register(this);
                    LoadingDialog dialog = DialogUtils.createBuilder(this);
                    BackendApi api = ServiceLocator.getApi();
                    // Both callbacks get the same dialog and activity and differ only in their
                    // last argument.
                    CreditMatrixCallback responseCallback = new CreditMatrixCallback(dialog, this, 0);
                    CreditMatrixCallback errorCallback = new CreditMatrixCallback(dialog, this, 1);
                    BackendApi.request(api, HttpMethod.GET, "get-credit-purchase-conditions", null, null, false,
                            new CallbackAdapter(responseCallback, 6), new ErrorHandler(errorCallback, 21), 124);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
