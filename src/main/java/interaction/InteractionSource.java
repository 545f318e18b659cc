package interaction;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The interactions (press, focus, drag...) of a component, as a flow others collect.
 */
public class InteractionSource {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final List<Object> active = new ArrayList<>();

    /** Emits interaction without waiting; false when the buffer was full. */
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
