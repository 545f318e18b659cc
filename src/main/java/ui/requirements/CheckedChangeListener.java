/*
 * One checkbox listener serves two uses, chosen by kind. Kind 0 forwards the new state and its
 * requirement to a CheckboxDelegate. Any other kind writes the state for one notification channel
 * into the settings view's copyPreference. Because target and payload are cast per kind, the
 * caller must pair them with the matching kind. Checked exceptions from the JSON calls pass out
 * unchanged through rethrow.
 */
package ui.requirements;

import android.widget.CompoundButton;

import app.model.Cart;
import app.model.CategoryItem;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import settings.NotificationSettingsView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * A CheckboxDelegate for kind 0, a NotificationSettingsView for other kinds.
     */
    public final Object target;
    /**
     * The CategoryItem the checkbox stands for (kind 0), or a Map.Entry whose String key names the
     * channel (other kinds).
     */
    public final Object payload;

    public CheckedChangeListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            switch (this.kind) {
                case 0:
                    CheckboxDelegate checkboxDelegate = (CheckboxDelegate) this.target;
                    Intrinsics.checkNotNullParameter(checkboxDelegate, "$checkboxDelegate");
                    CategoryItem booleanRequirement = (CategoryItem) this.payload;
                    Intrinsics.checkNotNullParameter(booleanRequirement, "$booleanRequirement");
                    checkboxDelegate.onToggled(isChecked, booleanRequirement);
                    return;
                default:
                    NotificationSettingsView settingsView = (NotificationSettingsView) this.target;
                    Intrinsics.checkNotNullParameter(settingsView, "this$0");
                    Map.Entry key = (Map.Entry) this.payload;
                    Intrinsics.checkNotNullParameter(key, "$channel");
                    // An unset copyPreference ends in UninitializedPropertyAccessException instead
                    // of being skipped.
                    Cart copyPreference = settingsView.copyPreference;
                    if (copyPreference != null) {
                        String str = (String) key.getKey();
                        // The channel state is kept both in the "channels" JSON object and in
                        // flags, and both are updated so they agree. Example: key "email"
                        // unchecked puts "email": false in channels and email to false in flags.
                        // getJSONObject throws JSONException if "channels" is absent.
                        JSONObject copyIfPreferenceHasChannel = copyPreference.json.getJSONObject("channels");
                        copyIfPreferenceHasChannel.put(str, isChecked);
                        copyPreference.json.put("channels", copyIfPreferenceHasChannel);
                        copyPreference.flags.put(str, Boolean.valueOf(isChecked));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("copyPreference");
                    throw null;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the listener as the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the throwable is thrown as is.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
