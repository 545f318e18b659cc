package textfield;

import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0: the effect of an editable field, whose undoing ends the keyboard session when the field
 * leaves the composition. Mode 1: records where the field was laid out.
 */
public final class StateCallback extends Lambda implements Function0, Function1 {
    private final TextFieldState state;
    private final int mode;

    public StateCallback(TextFieldState state, int mode) {
        super(mode == 0 ? 0 : 1);
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        return (Function0<Unit>) () -> {
            ComposeUtils.endInputSession(state);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object coordinates) {
        state.layoutCoordinates = coordinates;
        return Unit.INSTANCE;
    }
}
