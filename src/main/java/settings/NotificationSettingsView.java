package settings;

import android.app.Activity;
import android.widget.LinearLayout;

import app.listeners.ClickHandler;
import app.model.Cart;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ui.requirements.CheckedChangeListener;

/**
 * One notification group's settings on the notification settings screen: a switch per channel
 * (push, e-mail, SMS) put into container. A change goes into copyPreference, a copy of the group's
 * preference, and a tap saves the copy (ClickHandler 24).
 */
public final class NotificationSettingsView {
    public final Activity activity;
    public final Cart copyPreference;

    public NotificationSettingsView(Activity activity, Cart preference, LinearLayout container) {
        this.activity = activity;
        Cart copy = new Cart();
        copy.code = preference.code;
        copy.status = preference.status;
        copy.flags.putAll(preference.flags);
        try {
            copy.json = new JSONObject(preference.json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.copyPreference = copy;
        for (Object item : copy.flags.entrySet()) {
            Map.Entry channel = (Map.Entry) item;
            SwitchMaterial box = new SwitchMaterial(activity);
            box.setText(String.valueOf(channel.getKey()));
            box.setChecked(Boolean.TRUE.equals(channel.getValue()));
            box.setOnCheckedChangeListener(new CheckedChangeListener(this, 1, channel));
            box.setOnClickListener(new ClickHandler(this, 24, box));
            container.addView(box);
        }
    }
}
