package D9;

import android.content.Context;

/**
 * A screen fragment under its short names (ui.navigation.ReleaseFragment); S0() is its context.
 */
public class i_2 extends ui.navigation.ReleaseFragment {
    public final Context S0() {
        return requireContext();
    }
}
