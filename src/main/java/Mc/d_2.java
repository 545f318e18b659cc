package Mc;

/**
 * Packs two ints into one long, the first in the high 32 bits.
 */
public final class d_2 {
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
