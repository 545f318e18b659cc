/*
 * Builds the full-page notification in code: a vertical page holding the title, the text and a
 * close button, and it becomes the content view only after all three are added.
 */
package io.ralbetia.padamvx.utils.views.inappbanner;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import ui.navigation.BaseActivity;

/**
 * An in-app notification shown full page: its title and text (extras "extra-title",
 * "extra-content"); its close button finishes it (ClickDispatcher 9).
 */
public final class NotificationFullPageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        HashMap extras = getExtraHashMap();
        TextView title = new TextView(this);
        TextView content = new TextView(this);
        if (extras != null) {
            // A missing key shows as empty text, and String.valueOf turns a non-string value into
            // its text form. With no extras map at all, both views stay blank but are still added.
            title.setText(String.valueOf(extras.getOrDefault("extra-title", "")));
            content.setText(String.valueOf(extras.getOrDefault("extra-content", "")));
        }
        page.addView(title);
        page.addView(content);
        android.widget.Button close = new android.widget.Button(this);
        // The close button uses the platform's OK label, not an app string.
        close.setText(android.R.string.ok);
        close.setOnClickListener(new app.payment.ui.ClickDispatcher(9, this));
        page.addView(close);
        setContentView(page);
    }
}
