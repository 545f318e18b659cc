package refunds;

import android.content.Context;

import app.session.ServiceLocator;
import tracking.Tracker;

/**
 * The refund rule a cancellation would fall under: applying it records it with the analytics
 * tracker (the rule's reference), before the user is told what refund they would get.
 */
public final class RefundPolicyHelper {
    public static final String EVENT = "refund_policy";

    private RefundPolicyHelper() {
    }

    public static void applyPolicy(Context context, String reference) {
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.trackAction(context.getClass().getSimpleName(), EVENT, reference, null);
        }
    }
}
