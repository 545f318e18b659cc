package adapters;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;

/**
 * Shows the text magnifier over the selection the manager drags.
 */
public final class MagnifierLambda extends Lambda implements Function3 {
    private final Object manager;

    public MagnifierLambda(int mode, Object manager) {
        super(3);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then("magnifier", manager);
    }
}
