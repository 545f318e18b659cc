package z;

import androidx.compose.runtime.MutableState;

/**
 * Readers of state-backed flags.
 */
public final class I_2 {
    /** The flag held by the state (false while unset). */
    public static boolean c(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
