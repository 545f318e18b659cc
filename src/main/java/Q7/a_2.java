package Q7;

/**
 * Shows a bank form entry as a row: b emits "label: value" in modifier.
 */
public class a_2 {
    public void b(Z7.n_2 entry, Z.l_2 modifier, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1955427311);
        node.UiNodeFactory.emitLeaf(runtimeComposer, modifier, entry.label + ": " + entry.value, null);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) this,
                (Object) entry, (Object) modifier, changed, 21));
    }
}
