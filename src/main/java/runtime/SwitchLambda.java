package runtime;

import focus.FocusTargetNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads of a composable node done under observation; mode 14 reads a focus target's properties.
 */
public final class SwitchLambda extends Lambda implements Function0 {
    public final int mode;
    public final Object target;

    public SwitchLambda(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((FocusTargetNode) target).focusProperties();
        return Unit.INSTANCE;
    }
}
