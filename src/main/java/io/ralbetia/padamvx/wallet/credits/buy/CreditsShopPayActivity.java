/*
 * Runs the payment step for a chosen credit pack. onCreate checks five required views, builds the
 * binding and asks PaymentState for payment data with the Stripe handler, a DispatchLambda with
 * code 25 and a PurchaseResultCallback, all sharing one loading dialog. Per its own doc,
 * showPaymentModes runs once that data arrives: it reads the pack from the "extra-credits-pack"
 * extra, builds a PaymentHolder over binding.cardView, and wires binding.linkView with the pack's
 * price and credits. Payment mode picks, payment state changes and cancellation messages are each
 * sent to the optional tracker under one event name. Activity results are forwarded to the Stripe
 * handler.
 */
package io.ralbetia.padamvx.wallet.credits.buy;

import app.listeners.PaymentState;

import app.binding.ItemToggleBinding;
import app.binding.SpinnerCardBinding;

import analytics.AnalyticsCategory;
import tracking.Tracker;

import analytics.EventType;

import app.session.ServiceLocator;

import ui.navigation.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import wallet.PaymentHolder;

import app.payment.ui.PaymentListener;

import paymentmode.PaymentModeListener;
import app.payment.session.PaymentSession;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.padamvx.R;

import java.util.HashMap;

import dialogs.LoadingDialog;

import credits.CreditItem;

import dialogs.DialogUtils;

import di.AppGraph;

import app.payment2.StripePaymentHandler;

import app.dispatch.DispatchLambda;

import app.wallet.shop.PurchaseResultCallback;
import app.wallet.shop.PurchaseClickListener;

import app.model.PaymentMethods;

public final class CreditsShopPayActivity extends BaseActivity implements PaymentModeListener, PaymentListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final String screenName = "Activity_SHOP_CREDITS_PAY";
    /**
     * Read once at construction and used by all three tracking methods, so every event from this
     * screen falls under the same category value.
     */
    public final String eventName = AnalyticsCategory.ADD_CREDITS_PAYMENT.getValue();

    public ItemToggleBinding binding;
    public SpinnerCardBinding helper;
    /**
     * Replaced by a new holder each time showPaymentModes runs.
     */
    public PaymentHolder loader;
    /**
     * Stays null when the extra is missing or of another type, in which case the pay listener is
     * never attached.
     */
    public CreditItem creditItem;

    public CreditsShopPayActivity() {
        super(3, false);
    }

    @Override
    public final void onPaymentModeSelected(PaymentSession paymentOption) {
        // Example: picking a mode titled "Card" sends Type set to the wallet label and Item "Card"
        // as a SELECT event.
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("Type", getString(R.string.events_label_wallet));
        eventParams.put("Item", paymentOption.getTitle());
        // The tracker is a static that may be null; the event is then dropped without error.
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.track(eventName, EventType.SELECT, eventParams);
        }
    }


    @Override
    public final void onMessage(String message) {
        // The message text is ignored; every call logs the same card-cancelled error string.
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.trackError(eventName, getString(R.string.events_error_card_cancelled), null, null);
        }
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }


    @Override
    public final void onStateChanged(String convertedCardId, boolean isConfirmed) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("Type", convertedCardId);
        // true selects the setup-intent label and false the pay-intent label, while Type carries
        // the card id as given.
        eventParams.put("Item", isConfirmed ? getString(R.string.payment_is_setup_intent) : getString(R.string.payment_is_pay_intent));
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.track(eventName, EventType.SELECT, eventParams);
        }
    }


    /**
     * Once the payment data is in (DispatchLambda 25): the payment modes, and the pay button for
     * the pack chosen in the shop (extra "extra-credits-pack").
     */
    public final void showPaymentModes(PaymentMethods methods) {
        HashMap extras = getExtraHashMap();
        // instanceof is false for a missing key (null), so one check covers both absence and a
        // value of the wrong type.
        if (extras != null && extras.get("extra-credits-pack") instanceof CreditItem) {
            creditItem = (CreditItem) extras.get("extra-credits-pack");
        }
        // Assumes binding.cardView is a LinearLayout; the activity is passed in several argument
        // slots.
        loader = new PaymentHolder(this, (LinearLayout) binding.cardView, methods, false, this, this, null, null);
        if (creditItem != null) {
            // Attached only when a pack was found; otherwise this code leaves the button without a
            // click listener.
            binding.linkView.setOnClickListener(new PurchaseClickListener(this, creditItem.price, creditItem.credits));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only data and requestCode are forwarded, not resultCode; with no Stripe handler the
        // result goes no further than super.
        StripePaymentHandler stripeHandler = AppGraph.get().stripeHandler;
        if (stripeHandler != null) {
            stripeHandler.handleActivityResult(data, requestCode);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131492898, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = 2131296544;
        LinearLayout linearLayout = (LinearLayout) io.sentry.config.a_2.K(root, 2131296544);
        if (linearLayout != null) {
            missingId = 2131296567;
            LinearLayoutCompat layoutCompat = (LinearLayoutCompat) io.sentry.config.a_2.K(root, 2131296567);
            if (layoutCompat != null) {
                missingId = 2131296569;
                ConstraintLayout constraintLayout = (ConstraintLayout) io.sentry.config.a_2.K(root, 2131296569);
                if (constraintLayout != null) {
                    missingId = 2131296609;
                    // This view is only checked for presence and is not kept in the binding.
                    if (io.sentry.config.a_2.K(root, 2131296609) != null) {
                        missingId = 2131296676;
                        PUIButtonPrimary button = (PUIButtonPrimary) io.sentry.config.a_2.K(root, 2131296676);
                        if (button != null) {
                            // Assumes the inflated root is a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            binding = new ItemToggleBinding(layout, linearLayout, layoutCompat, constraintLayout, button, 1);
                            setContentView(layout);
                            LoadingDialog dialog = DialogUtils.createBuilder(this);
                            PaymentState paymentState = ServiceLocator.getNotifications();
                            // The fetch starts after the content view is set, so showPaymentModes
                            // can rely on binding when the data arrives.
                            paymentState.fetchPaymentData(AppGraph.get().stripeHandler, new DispatchLambda(dialog, 25, this), new PurchaseResultCallback(dialog, this, 0));
                            AppGraph.get().register(this);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
