package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap callback, chosen by kind: 5 hands the tap position to the click handler the composition
 * holds (overlay), when it holds one.
 */
public final class E0_2 implements Function1<Object, Object> {
    public final O.C0_2 overlay;
    public final int kind;

    public E0_2(O.C0_2 overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        Object onClick = overlay.getValue();
        if (onClick instanceof Function1) {
            ((Function1) onClick).invoke(position);
        }
        return Unit.INSTANCE;
    }
}
