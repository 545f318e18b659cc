package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.Deeplink;

import io.ralbetia.padamvx.R;

/**
 * The requirement tags of a ride card: how many passengers, wheelchair users and pets ride, as a
 * row of small labels added to container (replacing the row an earlier cell added). Counts left
 * null come from the ride's own JSON, or from the booking given as tags (passengers_number,
 * prm_passengers_number, pets_number); a zero or missing count shows no tag.
 * booked marks a ride the user already holds: its tags are drawn bold.
 */
public final class RequirementCell {
    private static final String TAGS_ROW = "requirement-tags";

    public final Context context;
    public final ViewGroup container;
    public final Object tags;
    public final Deeplink item;
    public final boolean booked;
    public final int passengers;
    public final int wheelchairs;
    public final int pets;

    public RequirementCell(Context context, ViewGroup container, Object tags, Deeplink item, boolean booked,
            Integer passengers, Integer wheelchairs, Integer pets) {
        this.context = context;
        this.container = container;
        this.tags = tags;
        this.item = item;
        this.booked = booked;
        this.passengers = passengers != null ? passengers : count("passengers_number");
        this.wheelchairs = wheelchairs != null ? wheelchairs : count("prm_passengers_number");
        this.pets = pets != null ? pets : count("pets_number");
        show();
    }

    /** The tags of a container with the given owner and item only (not booked, counts from the item). */
    public RequirementCell(Context context, ViewGroup container, Object tags, Deeplink item) {
        this(context, container, tags, item, false, null, null, null);
    }

    /** Kotlin's default-arguments form: each set bit of defaults (2 tags, 3 item, 4 booked, 5-7 counts) takes that default. */
    public RequirementCell(Context context, ViewGroup container, Object tags, Deeplink item, boolean booked,
            Integer passengers, Integer wheelchairs, Integer pets, int defaults) {
        this(context, container, (defaults & 4) != 0 ? null : tags, (defaults & 8) != 0 ? null : item,
                (defaults & 16) == 0 && booked, (defaults & 32) != 0 ? null : passengers,
                (defaults & 64) != 0 ? null : wheelchairs, (defaults & 128) != 0 ? null : pets);
    }

    private int count(String key) {
        if (item != null) {
            return item.getJson().optInt(key, 0);
        }
        // A booking given as the tags owner (the upcoming-ride details) holds the counts itself.
        return tags instanceof app.model.Booking2 ? ((app.model.Booking2) tags).json.optInt(key, 0) : 0;
    }

    /** Replaces the tags row an earlier cell put into container (its other views stay). */
    private void show() {
        View previous = container.findViewWithTag(TAGS_ROW);
        if (previous != null) {
            container.removeView(previous);
        }
        LinearLayout row = new LinearLayout(context);
        row.setTag(TAGS_ROW);
        addTag(row, R.string.requirement_passengers_format, passengers);
        addTag(row, R.string.requirement_wheelchairs_format, wheelchairs);
        addTag(row, R.string.requirement_pets_format, pets);
        container.addView(row);
    }

    private void addTag(LinearLayout row, int format, int count) {
        if (count <= 0) {
            return;
        }
        TextView tag = new TextView(context);
        tag.setText(context.getString(format, count));
        if (booked) {
            tag.setTypeface(Typeface.DEFAULT_BOLD);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(16);
        tag.setLayoutParams(params);
        row.addView(tag);
    }
}
