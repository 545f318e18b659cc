/*
 * Shows one marketing event taken from the activity's extra map: its message in a padded column,
 * its title through setColoredTitle, and a button that opens its url when it has one.
 */
package io.ralbetia.padamvx.marketing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import models.MarketingEvent;
import ui.navigation.BaseActivity;

/**
 * A marketing event's own screen (Navigator.MARKETING_EVENT, extras "extra-marketing-event"): its
 * title and message, and a button opening its link when it has one.
 */
public final class MarketingEventActivity extends BaseActivity {
    @Override
    public String getScreenName() {
        return "Activity_MARKETING_EVENT";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extra must hold a MarketingEvent; if it is absent, the field reads below throw.
        MarketingEvent event = (MarketingEvent) getExtraHashMap().get("extra-marketing-event");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for every side. For example, a density of 2.0 gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setText(event.message);
        content.addView(message);
        if (event.url != null) {
            Button open = new Button(this);
            open.setText(event.url);
            // The button's text is the url itself, and a tap hands it to whatever app handles
            // ACTION_VIEW.
            open.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(event.url))));
            content.addView(open);
        }
        setContentView(content);
        setColoredTitle(event.title);
    }
}
