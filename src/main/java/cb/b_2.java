package cb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An effect chosen by kind: 8 is the effect of one animated content (key) while it is shown; it
 * gives the action that forgets the content's measured size in scope when it leaves.
 */
public final class b_2 implements Function1<Object, Object> {
    public final X.r transition;
    public final Object key;
    public final x.h_2 scope;
    public final int kind;

    public b_2(X.r transition, Object key, x.h_2 scope, int kind) {
        this.transition = transition;
        this.key = key;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectKey) {
        switch (kind) {
            case 8:
                return (Function0) () -> {
                    scope.d.remove(key);
                    return Unit.INSTANCE;
                };
            default:
                throw new IllegalStateException("No effect of kind " + kind);
        }
    }
}
