package navigation;

import android.os.Bundle;

/**
 * A screen a navigator can open (route), with the default values of its arguments (defaults).
 */
public class Destination {
    public final String route;
    public final Bundle defaults;

    public Destination(String route, Bundle defaults) {
        this.route = route;
        this.defaults = defaults;
    }

    /** The arguments given, over the defaults. */
    public Bundle withDefaults(Bundle arguments) {
        Bundle merged = new Bundle();
        if (defaults != null) {
            merged.putAll(defaults);
        }
        if (arguments != null) {
            merged.putAll(arguments);
        }
        return merged;
    }
}
