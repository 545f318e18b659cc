package androidx.compose.ui.platform;

/**
 * The view-model store of a composition: cleared when the composition leaves.
 */
public class Y_2 {
    public boolean cleared;

    public void clear() {
        cleared = true;
    }
}
