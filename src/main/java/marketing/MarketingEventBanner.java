package marketing;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.EventClickListener;
import app.calendar.ClickDispatcher;
import io.ralbetia.padamvx.R;
import models.MarketingEvent;
import utils.StorageProvider;

/**
 * The home's banner (view_banner) showing a marketing event, its title and message: a tap runs
 * the event (ClickDispatcher 21), which hides the banner. It shows an event while visible.
 */
public final class MarketingEventBanner extends ConstraintLayout implements MarketingEventsDisplayer {
    public MarketingEventBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isDisplaying() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void display(MarketingEvent event) {
        ((TextView) findViewById(R.id.tv_marketing_event_title)).setText(event.title);
        ((TextView) findViewById(R.id.tv_marketing_event_message)).setText(event.message);
        setOnClickListener(new ClickDispatcher(21, new EventClickListener((Activity) getContext(), this, event)));
        setVisibility(VISIBLE);
        StorageProvider.storage().addShownMarketingEvent(event.id);
    }
}
