/*
 * Describes a screen reached by starting an activity. It keeps the activity class and tag, and
 * createIntent builds an explicit Intent for that class from the caller's context.
 */
package ui.navigation;

import Rb.k_2;

import android.content.Context;
import android.content.Intent;

public final class ActivityDestination implements FallbackHandler {
    public final Class activityClass;
    public final String tag;

    public ActivityDestination(Class activityClass, String tag) {
        this.activityClass = activityClass;
        this.tag = tag;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    /** The key of the destination's title (Navigator.getTitle): its tag. */
    public final String getTitleKey() {
        return this.tag;
    }

    /**
     * Each call returns a new Intent with no extras or flags; starting it is left to the caller.
     */
    public final Intent createIntent(Context context) {
        k_2.f(context, "context");
        return new Intent(context, this.activityClass);
    }
}
