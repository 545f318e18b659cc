package F;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A tracker of entries (c) that screens take out and give back.
 */
public class J_2 {
    public final Collection<Object> c = new ArrayList<>();

    /** Composes content under key, taking key out of the entries while it is composed (given back after). */
    public void f(Object key, Qb.e_2 content, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 674185128);
        runtimeComposer.startMovableGroup(674185128, key);
        content.invoke(runtimeComposer, (changed >> 3) & 14);
        runtime.RuntimeHelpers.disposableEffect(key, () -> {
            c.remove(key);
            return (kotlin.jvm.functions.Function0) () -> {
                c.add(key);
                return kotlin.Unit.INSTANCE;
            };
        }, runtimeComposer);
        runtimeComposer.end(false);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) this,
                key, (Object) content, changed, 8));
    }
}
