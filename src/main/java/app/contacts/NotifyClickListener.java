/*
 * Builds the extras for the notify-contact edit screen and navigates there when the view is
 * clicked. Kind 0 sends an empty name, email and uuid; kind 1 copies them from the contact JSON.
 * Both kinds add countId under the count key. The three-argument constructor leaves contact null,
 * so it suits kind 0 only.
 */
package app.contacts;

import android.app.Activity;
import android.view.View;

import dialogs.DialogUtils;

import org.json.JSONObject;

import java.util.HashMap;

import ui.navigation.Navigator;

/**
 * Opens the contact form from the contacts screen; kind 0 adds a contact (numbered countId), kind
 * 1 edits the contact given (its JSON: "name", "email", "id").
 */
public final class NotifyClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int countId;
    public final int kind;
    public final JSONObject contact;

    public NotifyClickListener(Activity activity, int countId, int kind) {
        this(activity, countId, kind, null);
    }

    public NotifyClickListener(Activity activity, int countId, int kind, JSONObject contact) {
        this.activity = activity;
        this.countId = countId;
        this.kind = kind;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> extras = new HashMap<>();
        switch (this.kind) {
            case 0:
                extras.put("extra-notify-contact-name", "");
                extras.put("extra-notify-contact-email", "");
                extras.put("extra-notify-contact-uuid", "");
                break;
            case 1:
                // Kind 1 needs a non-null contact. optString gives "" for a missing key, so any
                // field the JSON lacks opens blank.
                extras.put("extra-notify-contact-name", contact.optString("name"));
                extras.put("extra-notify-contact-email", contact.optString("email"));
                extras.put("extra-notify-contact-uuid", contact.optString("id"));
                break;
            default:
                throw new IllegalStateException("No contact action of kind " + this.kind);
        }
        // Boxed to fit the Object-valued map. It is put after the switch so that every handled
        // kind carries it.
        extras.put("extra-notify-contact-count-id", Integer.valueOf(this.countId));
        DialogUtils.navigate(Navigator.EDIT_USER_NOTIFY_CONTACT, this.activity, extras);
    }
}
