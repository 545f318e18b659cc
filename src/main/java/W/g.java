package W;

/**
 * A registry of saved values; c (null for none) tells which values can be saved.
 */
public class g {
    public Checker c;

    /** Composes content in a group of its own key, so each key keeps its state apart. */
    public void f(Object key, Qb.e_2 content, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1198538093);
        runtimeComposer.startMovableGroup(-1198538093, key);
        content.invoke(runtimeComposer, (changed >> 3) & 14);
        runtimeComposer.end(false);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) this,
                key, (Object) content, changed, 26));
    }

    /** Whether a value can be saved in the instance state. */
    public interface Checker {
        boolean a(Object value);
    }
}
