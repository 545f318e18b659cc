/*
 * A host calls this lambda with its current snackbar data to emit one leaf node.
 */
package material;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;

/**
 * The default snackbar: its message as text.
 */
public final class SnackbarDefaults {
    public static final Function3<Object, Composer, Integer, Unit> content = (data, composer, changed) -> {
        SnackbarHostState.Data snackbar = (SnackbarHostState.Data) data;
        // The action label rides on a "snackbar" modifier element, and the message becomes the
        // node's text.
        UiNodeFactory.emitLeaf(composer, EmptyModifier.instance.then("snackbar", snackbar.actionLabel), snackbar.message, null);
        return Unit.INSTANCE;
    };
}
