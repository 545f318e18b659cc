package G1;

import kotlin.jvm.functions.Function2;

/**
 * Composable containers.
 */
public final class a_2 {
    /**
     * A modal bottom sheet: shows it and composes its content; onDismissed and onDismissRequest
     * run when it is closed.
     */
    public static void c(bottomsheet.p_2 state, Object modifier, Object onDismissed, Object onDismissRequest, Object content,
            O.u_2 composer, int changed, int defaults) {
        state.visible = true;
        ((Function2) content).invoke(composer, 0);
    }

    /**
     * An item of a lazy list at index: content composed in a group of the item's key (its index
     * when key is null); pinned are the items kept composed out of view.
     */
    public static void k(Object key, int index, Object pinned, Object content, O.u_2 composer, int changed) {
        composer.V(key != null ? key.hashCode() : index);
        ((Function2) content).invoke(composer, (changed >> 9) & 14);
        composer.q(false);
    }
}
