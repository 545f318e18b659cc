/*
 * Rebuilds the payment flow objects when the territory changes and wires them to an activity.
 * updateFlows chooses one of three setups from the territory's contract: a card-flow slider when
 * booking is enabled, otherwise a StripePaymentHandler when the payment source is enabled,
 * otherwise nothing. Separately, it creates a second slider only when a waiting-list config is
 * present. attach must then run with the host activity to initialize the handler and give each
 * slider its activity, title and result launcher. Objects made by a later updateFlows stay unwired
 * until attach runs again.
 */
package app.payment2;

import app.config.BookingConfig;
import app.config.Contract;
import app.config.PaymentSource;
import app.config.Territory;
import app.config.WaitingListConfig;

import contracts.ResultContract;

import app.launchers.ResultLauncherCallback;

import app.propositions.PropositionSlider;


import app.zones.ZonesSource;

import app.ui.util2.ComposeUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFlowController implements ZonesSource {
    public PropositionSlider cardFlow;
    public PropositionSlider sepaFlow;
    public StripePaymentHandler session;

    @Override 
    public final void onTerritoryChanged(String territoryName, Territory currentTerritoryParameters) {
        Intrinsics.checkNotNullParameter(territoryName, "territoryName");
        Intrinsics.checkNotNullParameter(currentTerritoryParameters, "currentTerritoryParameters");
        Contract contract = currentTerritoryParameters.payment;
        updateFlows(contract.reference, contract.booking, contract.waitingList);
    }

    public final void updateFlows(PaymentSource paymentSource, BookingConfig bookingConfig, WaitingListConfig waitingListConfig) {
        // Booking wins over the payment source: with both enabled, only cardFlow is built and
        // session stays null.
        if (bookingConfig != null && bookingConfig.enabled) {
            PropositionSlider flow = new PropositionSlider(2);
            flow.setTitle("");
            this.cardFlow = flow;
            this.session = null;
        } else if (paymentSource != null && paymentSource.getEnabled2()) {
            StripePaymentHandler handler = new StripePaymentHandler();
            handler.publishableKey = "";
            String key = paymentSource.getToken();
            // Throws when the payment source has no token, before session or cardFlow is replaced.
            Intrinsics.checkNotNullParameter(key, "<set-?>");
            handler.publishableKey = key;
            
            String account = paymentSource.getAccount();
            // An empty account leaves accountId at the new handler's default of null.
            if (ComposeUtils.isNotEmpty(account)) {
                handler.accountId = account;
            }
            this.session = handler;
            this.cardFlow = null;
        } else {
            this.session = null;
            this.cardFlow = null;
            this.sepaFlow = null;
        }

        // Reset on every call, so a null waitingListConfig always leaves sepaFlow null.
        this.sepaFlow = null;
        if (waitingListConfig != null) {
            PropositionSlider flow = new PropositionSlider(3);
            flow.setActiveCallback("");
            flow.setTitle("");
            this.sepaFlow = flow;
        }
    }

    public final void attach(ComponentActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StripePaymentHandler handler = this.session;
        if (handler != null) {
            handler.initialize(context);
        }
        PropositionSlider cardFlow = this.cardFlow;
        if (cardFlow != null) {
            cardFlow.setActivity(context);
            String title = context.getTitle().toString();
            cardFlow.setTitle(title);
            // AndroidX requires registerForActivityResult before the activity reaches STARTED, so
            // attach must run early in the activity's lifecycle.
            cardFlow.setLauncher(context.registerForActivityResult(new ResultContract(11), new ResultLauncherCallback(0, cardFlow)));
        }
        PropositionSlider sepaFlow = this.sepaFlow;
        if (sepaFlow != null) {
            sepaFlow.setActivity(context);
            String title2 = context.getTitle().toString();
            sepaFlow.setTitle(title2);
            sepaFlow.setLauncher(context.registerForActivityResult(new ResultContract(11), new ResultLauncherCallback(1, sepaFlow)));
        }
    }
}
