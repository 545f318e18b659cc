package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The screen of a back stack entry in a navigation host: kind 15 composes the content of the
 * entry's destination in the animated scope.
 */
public final class NavContentLambda extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final H1.j entry;
    public final int kind;
    public final x.l_2 scope;

    public NavContentLambda(H1.j entry, int kind, x.l_2 scope) {
        super(2);
        this.entry = entry;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        ((Function4) entry.destination.content).invoke(scope, entry, composer, changed);
        return Unit.INSTANCE;
    }
}
