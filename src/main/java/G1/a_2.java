package G1;

import kotlin.jvm.functions.Function2;

/**
 * Composable containers.
 */
public final class a_2 {
    /**
     * A modal bottom sheet: shows it and composes its content; onDismissed and onDismissRequest
     * run when it is closed.
     */
    public static void c(bottomsheet.p_2 state, Object modifier, Object onDismissed, Object onDismissRequest, Object content,
            O.u_2 composer, int changed, int defaults) {
        state.visible = true;
        ((Function2) content).invoke(composer, 0);
    }

    /** The consent pane: title, body (its links go to onClickableText) and the agree button (onContinue). */
    public static void i(T6.O_2 pane, Qb.c_2 onClickableText, Qb.a_2 onContinue, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, -1163960370);
        pane(runtimeComposer, pane.title, pane.body, pane.cta, onClickableText, onContinue);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent(pane, onClickableText,
                onContinue, changed, 5));
    }

    /** An information pane, as i. */
    public static void l(T6.c1_2 pane, Qb.c_2 onClickableText, Qb.a_2 onContinue, O.u_2 composer, int changed) {
        runtime.Composer runtimeComposer = runtime.RuntimeHelpers.startRestart(composer, 1586366410);
        pane(runtimeComposer, pane.title, pane.body, pane.cta, onClickableText, onContinue);
        runtime.RuntimeHelpers.endRestart(runtimeComposer, new app.accountpicker.ComposableLambdaContent(pane, onClickableText,
                onContinue, changed, 6));
    }

    /** A pane's title, body (clickable links: onClickableText gets the link) and button. */
    public static void pane(runtime.Composer composer, String title, String body, String cta, Qb.c_2 onClickableText,
            Qb.a_2 onContinue) {
        node.UiNodeFactory.emitText(composer, title);
        node.UiNodeFactory.emitLeaf(composer, modifier.EmptyModifier.instance.then("clickableText", onClickableText), body, null);
        node.UiNodeFactory.emitButton(composer, cta, true, onContinue);
    }

    /**
     * An item of a lazy list at index: content composed in a group of the item's key (its index
     * when key is null); pinned are the items kept composed out of view.
     */
    public static void k(Object key, int index, Object pinned, Object content, O.u_2 composer, int changed) {
        composer.V(key != null ? key.hashCode() : index);
        ((Function2) content).invoke(composer, (changed >> 9) & 14);
        composer.q(false);
    }
}
