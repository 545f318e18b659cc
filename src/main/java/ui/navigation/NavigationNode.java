package ui.navigation;

import Rb.k_2;

import androidx.fragment.app.Fragment;

/**
 * Builds fragments in the same way as FragmentFactory but also carries a position. Unlike the
 * class and the tag, the position can be changed after construction.
 */
public final class NavigationNode implements FragmentDestination {
    public final Class fragmentClass;
    public final String tag;
    public int position;
    /** The drawer icon of the section (a drawable id), 0 for none; the notification centre changes it with unread notifications. */
    public int iconRes;

    public NavigationNode(Class fragmentClass, String tag, int position) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
        this.position = position;
    }

    @Override
    public final Fragment createFragment() {
        try {
            // An accessible no-arg constructor is required. InstantiationException and
            // IllegalAccessException propagate unwrapped and undeclared.
            Object newInstance = this.fragmentClass.newInstance();
            k_2.e(newInstance, "newInstance(...)");
            return (Fragment) newInstance;
        } catch (InstantiationException | IllegalAccessException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
