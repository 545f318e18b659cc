/*
 * Records where a text selection handle stands, for accessibility: invoked with the semantics map,
 * it puts the offset, wrapped as an Offset, under SelectionHandleInfo and replaces any earlier
 * entry.
 */
package composables;

import java.util.Map;

import geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The accessibility description of a text handle: where it stands.
 */
public final class HandleSemantics extends Lambda implements Function1 {
    private final long offset;

    public HandleSemantics(long offset, int mode) {
        super(1);
        this.offset = offset;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object semantics) {
        ((Map<String, Object>) semantics).put("SelectionHandleInfo", new Offset(offset));
        return Unit.INSTANCE;
    }
}
