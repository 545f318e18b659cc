package F;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * What an effect undoes when it leaves the composition, by kind: 10 removes the back callback it
 * registered, 8 clears the view-model store of the composition, 14 releases the pin held in the state and clears it.
 */
public final class o_2 implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public o_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 10:
                ((OnBackPressedCallback) target).remove();
                break;
            case 14: {
                MutableState state = (MutableState) target;
                u_2 pin = (u_2) state.getValue();
                if (pin != null) {
                    pin.a();
                }
                state.setValue(null);
                break;
            }
            case 8:
                ((androidx.compose.ui.platform.Y_2) target).clear();
                break;
            default:
                throw new IllegalStateException("Unknown effect kind " + kind);
        }
    }
}
