package textfield;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The pointer input of a field: a press starts a drag at its position, moves drag, a release stops.
 */
public final class TouchObserverBlock extends Lambda implements Function2 {
    private final TextDragObserver observer;

    public TouchObserverBlock(TextDragObserver observer, Continuation continuation) {
        super(2);
        this.observer = observer;
    }

    /** event is a pointer event: a [type, packed position] pair (type 0 down, 1 move, 2 up). */
    @Override
    public Object invoke(Object event, Object continuation) {
        Object[] pair = (Object[]) event;
        int type = (Integer) pair[0];
        long position = (Long) pair[1];
        if (type == 0) {
            observer.onStart(position);
        } else if (type == 1) {
            observer.onDrag(position);
        } else {
            observer.onStop();
        }
        return Unit.INSTANCE;
    }
}
