package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content of one lazy list item: kind 3 composes the interval's item at its index in the
 * interval, in the item scope.
 */
public final class LazyItemLambda extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final F.f_2 interval;
    public final D.h_2 scope;
    public final int localIndex;
    public final int kind;

    public LazyItemLambda(F.f_2 interval, D.h_2 scope, int localIndex, int kind) {
        super(2);
        this.interval = interval;
        this.scope = scope;
        this.localIndex = localIndex;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        ((D.l_2) interval.c).c.invoke(scope, localIndex, composer, changed);
        return Unit.INSTANCE;
    }
}
