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
}
