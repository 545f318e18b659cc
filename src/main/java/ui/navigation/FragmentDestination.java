package ui.navigation;

import androidx.fragment.app.Fragment;

/**
 * A destination shown as a fragment; each call builds a new instance.
 */
public interface FragmentDestination extends FallbackHandler {
    Fragment createFragment();
}
