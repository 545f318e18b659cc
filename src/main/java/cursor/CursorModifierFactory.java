/*
 * Given a Modifier, returns it chained through then with the "cursor" tag and the captured brush,
 * state, value and offset mapping; the composer and flags it receives are not read.
 */
package cursor;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;

/**
 * Draws the text cursor with brush at the selection of the field.
 */
public final class CursorModifierFactory extends Lambda implements Function3 {
    private final Object brush;
    private final Object state;
    private final Object value;
    private final Object offsetMapping;

    public CursorModifierFactory(Object brush, Object state, Object value, Object offsetMapping, int mode) {
        // Arity 3 matches invoke's three arguments.
        super(3);
        this.brush = brush;
        this.state = state;
        this.value = value;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then("cursor", brush, state, value, offsetMapping);
    }
}
