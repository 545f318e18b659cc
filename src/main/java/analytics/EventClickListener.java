package analytics;

import android.app.Activity;
import android.view.View;

import models.MarketingEvent;

/**
 * A marketing event's view on a screen: the activity showing it, the view (hidden once tapped) and
 * the event (ClickDispatcher 21 runs the tap).
 */
public final class EventClickListener {
    public final Activity activity;
    public final View mView;
    public final MarketingEvent mEvent;

    public EventClickListener(Activity activity, View view, MarketingEvent event) {
        this.activity = activity;
        this.mView = view;
        this.mEvent = event;
    }
}
