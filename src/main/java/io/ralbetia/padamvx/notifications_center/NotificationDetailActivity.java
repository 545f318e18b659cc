/*
 * Shows one notification from one of two parcelable intent extras. A Memo wins when both are
 * present, and the Vehicle extra is used only without one; that case also switches categoryKey to
 * service information. Title, date and content fill three text views in a scrolling column. Action
 * buttons are added only in the event case. With neither extra, the three views stay empty.
 */
package io.ralbetia.padamvx.notifications_center;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import analytics.AnalyticsCategory;
import app.model.Memo;
import app.model.Vehicle;
import app.notifications.ActivityActionClickListener;
import io.ralbetia.padamvx.R;
import ui.navigation.BaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One notification in full: a customer notification (extra "CUSTOMER_NOTIFICATION", a Memo) or
 * an in-app notification of the territory (extra "MARKETING_EVENT"), whose buttons open its link
 * (ActivityActionClickListener 0) or the app page it names (1).
 */
public final class NotificationDetailActivity extends BaseActivity {
    /**
     * The analytics category of the screen. It defaults to booking notifications and is replaced
     * in onCreate when an event is shown.
     */
    public String categoryKey = AnalyticsCategory.BOOKING_NOTIFICATIONS.getValue();

    @Override
    public String getScreenName() {
        return "Activity_NOTIFICATION_DETAIL";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        TextView date = new TextView(this);
        TextView content = new TextView(this);
        column.addView(title);
        column.addView(date);
        column.addView(content);
        Memo memo = getIntent().getParcelableExtra("CUSTOMER_NOTIFICATION");
        Vehicle event = getIntent().getParcelableExtra("MARKETING_EVENT");
        if (memo != null) {
            title.setText(memo.title);
            date.setText(day(memo.createdAt));
            content.setText(memo.content);
        } else if (event != null) {
            categoryKey = AnalyticsCategory.SERVICE_INFORMATION.getValue();
            title.setText(event.title);
            date.setText(day(event.createdAt));
            content.setText(event.message);
            // A null or empty url adds no link button.
            if (event.url != null && !event.url.isEmpty()) {
                Button open = new Button(this);
                open.setText(getString(R.string.action_more_info));
                open.setOnClickListener(new ActivityActionClickListener(this, event, 0));
                column.addView(open);
            }
            // The page button is independent of the link button, so both can appear, with the link
            // button first.
            if (event.page != null) {
                Button page = new Button(this);
                page.setText(getString(R.string.action_ok));
                page.setOnClickListener(new ActivityActionClickListener(this, event, 1));
                column.addView(page);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);
    }

    /** The day of createdAt in the short style the notification list shows. */
    private static String day(String createdAt) {
        // The parser reads only the leading yyyy-MM-dd part, because parse(String) ignores
        // trailing text such as a time. The day is then formatted in the device's short date
        // style.
        try {
            return DateFormat.getDateInstance(DateFormat.SHORT).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(createdAt));
        } catch (ParseException e) {
            // Text that does not start with a yyyy-MM-dd day leaves the date line empty.
            return "";
        }
    }
}
