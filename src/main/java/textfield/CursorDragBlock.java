package textfield;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The pointer input of the cursor handle: a press starts dragging it, moves drag it, a release stops.
 */
public final class CursorDragBlock extends Lambda implements Function2 {
    private final TextDragObserver observer;

    public CursorDragBlock(TextDragObserver observer, Continuation continuation) {
        super(2);
        this.observer = observer;
    }

    /** event is a [type, packed position] pair (type 0 down, 1 move, 2 up). */
    @Override
    public Object invoke(Object event, Object continuation) {
        Object[] pair = (Object[]) event;
        int type = (Integer) pair[0];
        if (type == 0) {
            observer.onStart((Long) pair[1]);
        } else if (type == 1) {
            observer.onDrag((Long) pair[1]);
        } else {
            observer.onStop();
        }
        return Unit.INSTANCE;
    }
}
