/*
 * Creates a fresh fragment of a fixed class on each call and exposes its tag.
 */
package ui.navigation;

import Rb.k_2;

import androidx.fragment.app.Fragment;

public final class FragmentFactory implements FragmentDestination {
    public final Class fragmentClass;
    public final String tag;

    public FragmentFactory(Class fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    @Override
    public final Fragment createFragment() {
        try {
            // Class.newInstance needs an accessible no-argument constructor.
            Object newInstance = this.fragmentClass.newInstance();
            k_2.e(newInstance, "newInstance(...)");
            return (Fragment) newInstance;
        } catch (InstantiationException | IllegalAccessException e) {
            // Its failures are rethrown unchanged, without wrapping.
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
