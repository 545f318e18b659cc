package material;

import runtime.EmptySlot;
import runtime.MutableState;
import runtime.RuntimeHelpers;

/**
 * The snackbar a host shows: at most one at a time.
 */
public class SnackbarHostState {
    /** The message of a shown snackbar and its action label. */
    public static final class Data {
        public final String message;
        public final String actionLabel;

        public Data(String message, String actionLabel) {
            this.message = message;
            this.actionLabel = actionLabel;
        }
    }

    public final MutableState currentData = RuntimeHelpers.mutableStateOf(null, EmptySlot.defaultPolicy);

    public void show(String message, String actionLabel) {
        currentData.setValue(new Data(message, actionLabel));
    }

    public void dismiss() {
        currentData.setValue(null);
    }
}
