package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A setter of one property of a layout node (node, value).
 */
public final class ComposeNodeKey implements Function2<Object, Object, Unit> {
    private final Function2 setter;

    public ComposeNodeKey(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        setter.invoke(node, value);
        return Unit.INSTANCE;
    }
}
