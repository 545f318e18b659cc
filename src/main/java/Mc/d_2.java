package Mc;

/**
 * Packs two ints into one long, the first in the high 32 bits.
 */
public final class d_2 {
    /** A box around content, covered by a spinner while value loads. */
    public static void c(Z.l_2 modifier, E2.b_2 value, Qb.e_2 content, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1041802932);
        node.UiNodeFactory.emitLayout(runtimeComposer, C.s_2.c(Z.a_2.q, false, composer), modifier, () -> {
            content.invoke(runtimeComposer, (changed >> 6) & 14);
            if (value instanceof E2.m_2) {
                n3.c_2.h(0, composer);
            }
            return kotlin.Unit.INSTANCE;
        });
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) modifier,
                (Object) value, (Object) content, changed, 10));
    }

    /** The action row of a list: a clickable "More" row that runs onClick. */
    public static void w(kotlin.jvm.functions.Function0 onClick, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startReplaceableGroup(-1457811398);
        node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("clickable", true, onClick), "More", null);
        runtimeComposer.end(false);
    }

    /** A blank row of a list (16 dp high) where no action is offered. */
    public static void x(int changed, O.u_2 composer) {
        runtime.Composer runtimeComposer = (runtime.Composer) composer;
        runtimeComposer.startReplaceableGroup(-1457811276);
        node.UiNodeFactory.emitLeaf(runtimeComposer, Z.i_2.q.then("height", 16f), null, null);
        runtimeComposer.end(false);
    }

    public static long h(int first, int second) {
        return (((long) first) << 32) | (second & 4294967295L);
    }
}
