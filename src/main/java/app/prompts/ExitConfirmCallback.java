package app.prompts;

import androidx.fragment.app.Fragment;

import analytics.EventType;

import app.session.ServiceLocator;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tracking.Tracker;

/**
 * The confirmation of a popup (screenName is the popup's screen for analytics), kind choosing the
 * action: 11 signs the customer out from the account screen (target) and starts the app again,
 * signed out.
 */
public final class ExitConfirmCallback extends Lambda implements Function0 {
    public final String screenName;
    public final int kind;
    public final Object target;

    public ExitConfirmCallback(String screenName, int kind, Object target) {
        super(0);
        this.screenName = screenName;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11: {
                Fragment fragment = (Fragment) this.target;
                Tracker tracker = ServiceLocator.tracker;
                if (tracker != null) {
                    tracker.trackEvent(this.screenName, EventType.CLICK, null);
                }
                // Signed out: the credential kept for the current server, the customer, their
                // passengers and the search are forgotten.
                ServiceLocator.getAuthService().clear(true);
                DialogUtils.restart(fragment.requireActivity());
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No confirmation of kind " + this.kind);
        }
    }
}
