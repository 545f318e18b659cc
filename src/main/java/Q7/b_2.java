package Q7;

/**
 * Shows a bank form entry as an input: b emits its label and a text field holding its value.
 */
public class b_2 {
    public void b(Z7.n_2 entry, Z.l_2 modifier, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1046223437);
        node.UiNodeFactory.emitText(runtimeComposer, entry.label);
        node.UiNodeFactory.emitLeaf(runtimeComposer, modifier.then("textField"), entry.value, null);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent((Object) this,
                (Object) entry, (Object) modifier, changed, 24));
    }
}
