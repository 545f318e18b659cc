package androidx.compose.ui.platform;

import java.util.List;

/**
 * A drawing layer of a composition; r is the list of the owner's dirty layers it may be in.
 */
public class u0 {
    public final List<Object> r;
    public boolean invalidated;

    public u0(List<Object> dirtyLayers) {
        this.r = dirtyLayers;
    }
}
