package ui.navigation;

import android.content.Context;
import android.content.Intent;

import io.ralbetia.padamvx.utils.ActivityContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * A fragment shown on a screen of its own (ActivityContainer) over the screen that opens it,
 * titled by its tag; the extras become the fragment's data.
 */
public final class ContainerDestination implements FallbackHandler {
    public final Class fragmentClass;
    public final String tag;

    public ContainerDestination(Class fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    public final Intent createIntent(Context context, Map extras) {
        HashMap container = new HashMap();
        container.put("extra-title", Navigator.getTitle(context, tag));
        container.put("extra-fragment-class", fragmentClass);
        if (extras != null) {
            container.put("extra-data", new HashMap(extras));
        }
        return new Intent(context, ActivityContainer.class).putExtra("extra-hashmap", container);
    }
}
