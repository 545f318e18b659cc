package J;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The state of a scrollable: a holds the offset scrolled (px), b the largest offset allowed.
 */
public final class v0_2 {
    public final MutableState a;
    public final State b;

    public v0_2(MutableState offset, State maximum) {
        this.a = offset;
        this.b = maximum;
    }

    /** The offset scrolled. */
    public float a() {
        return ((Number) a.getValue()).floatValue();
    }
}
