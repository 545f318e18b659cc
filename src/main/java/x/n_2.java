package x;

import kotlin.Unit;

/**
 * Animated visibility in a column: c composes content (given an x.l_2 scope) in a box while visible
 * and drops it once not. The enter and exit transitions are not played: the content shows and
 * goes at once. Defaults: bit 1 no modifier.
 */
public final class n_2 {
    private n_2() {
    }

    public static void c(C.t_2 scope, boolean visible, modifier.Modifier modifier, Object enter, Object exit,
            String label, kotlin.jvm.functions.Function3 content, O.u_2 composer, int changed, int defaults) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startReplaceableGroup(1766503102);
        if (visible) {
            modifier.Modifier base = (defaults & 2) != 0 || modifier == null ? Z.i_2.q : modifier;
            l_2 contentScope = new l_2();
            node.UiNodeFactory.emitLayout(runtimeComposer, C.s_2.c(Z.a_2.q, false, composer), base, () -> {
                content.invoke(contentScope, composer, 0);
                return Unit.INSTANCE;
            });
        }
        runtimeComposer.end(false);
    }
}
