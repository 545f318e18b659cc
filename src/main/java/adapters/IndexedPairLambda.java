package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;

/**
 * Mode 4: makes a text field take taps (first is the tap handler, second the interaction source).
 * Mode 7: the transition of a fade host's child, composing the content it is given.
 */
public final class IndexedPairLambda extends Lambda implements Function3 {
    private final Object first;
    private final int mode;
    private final Object second;

    public IndexedPairLambda(Object first, int mode, Object second) {
        super(3);
        this.first = first;
        this.mode = mode;
        this.second = second;
    }

    @Override
    public Object invoke(Object target, Object composer, Object changed) {
        if (mode == 4) {
            return ((Modifier) target).then("tapGestures", first, second);
        }
        ((Function2) target).invoke(composer, ((Integer) changed) & 0xe);
        return Unit.INSTANCE;
    }
}
