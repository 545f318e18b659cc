package backhandler;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;
import runtime.MutableState;

/**
 * The back callback of a composable back handler: calls the latest onBack the state holds.
 */
public final class BackCallback extends OnBackPressedCallback {
    private final MutableState currentOnBack;

    public BackCallback(MutableState currentOnBack, boolean enabled) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((Function0) currentOnBack.getValue()).invoke();
    }
}
