package L;

/**
 * A pane's two slots in a column: a composes top, then bottom (a missing slot is left out).
 */
public final class h_2 {
    private h_2() {
    }

    public static void a(C.A_2 scope, kotlin.jvm.functions.Function2 top, kotlin.jvm.functions.Function2 bottom,
            O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1434217862);
        runtimeComposer.startReplaceableGroup(-1434217800);
        if (top != null) {
            top.invoke(runtimeComposer, (changed >> 3) & 14);
        }
        runtimeComposer.end(false);
        runtimeComposer.startReplaceableGroup(-1434217700);
        if (bottom != null) {
            bottom.invoke(runtimeComposer, (changed >> 6) & 14);
        }
        runtimeComposer.end(false);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) scope,
                (Object) asSlot(top), (Object) asSlot(bottom), changed, 13));
    }

    /** The slot as the two-argument function the restart lambda reads (null stays null). */
    private static Qb.e_2 asSlot(kotlin.jvm.functions.Function2 slot) {
        if (slot == null || slot instanceof Qb.e_2) {
            return (Qb.e_2) slot;
        }
        return (composer, changed) -> slot.invoke(composer, changed);
    }
}
