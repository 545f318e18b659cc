package di;

import androidx.activity.ComponentActivity;

import app.config.Territory;
import app.payment2.PaymentFlowController;
import app.payment2.StripePaymentHandler;
import app.propositions.PropositionSlider;
import app.session2.AppSession;
import app.zones.ZonesSource;

/**
 * The payment providers of the current territory, shared by the payment screens: the card/SEPA
 * client (stripeHandler) when the territory takes cards, or the web payment flow otherwise. The
 * flows follow territory changes; a screen that pays registers itself so the flows can open their
 * result pages from it.
 */
public final class AppGraph implements ZonesSource {
    private static AppGraph instance;

    public final PaymentFlowController flows = new PaymentFlowController();
    public StripePaymentHandler stripeHandler;

    public static synchronized AppGraph get() {
        if (instance == null) {
            instance = new AppGraph();
            AppSession.subscribe(instance);
        }
        return instance;
    }

    public static AppGraph getInstance() {
        return get();
    }

    @Override
    public void onTerritoryChanged(String territoryName, Territory currentTerritoryParameters) {
        flows.onTerritoryChanged(territoryName, currentTerritoryParameters);
        stripeHandler = flows.session;
    }

    /** Binds the flows to the screen about to pay; call it from onCreate. */
    public void register(ComponentActivity activity) {
        flows.attach(activity);
        stripeHandler = flows.session;
    }

    public StripePaymentHandler getPaymentHandler() {
        return stripeHandler;
    }

    public StripePaymentHandler getPaymentProvider() {
        return stripeHandler;
    }

    /** The web payment flow used when the territory takes no cards. */
    public PropositionSlider getAlternativeProvider() {
        return flows.cardFlow;
    }
}
