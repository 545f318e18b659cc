package W;

import kotlin.jvm.functions.Function2;

/**
 * Keeps the composed state of keyed contents apart (a navigation entry's screen): a composes
 * content in a group of its own key, so each key keeps its slots.
 */
public class b_2 {
    public void a(Object key, Function2 content, O.u_2 composer, int changed) {
        composer.V(key.hashCode());
        content.invoke(composer, changed);
        composer.q(false);
    }
}
