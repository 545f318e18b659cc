package app.polling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.RuntimeHelpers;

/**
 * One text input of the sign-up card (e-mail, name): its label and the text typed, kept across
 * compositions; field() shows it.
 */
public final class AccountKind {
    public final String label;
    public final MutableState text = RuntimeHelpers.mutableStateOf("", EmptySlot.defaultPolicy);

    public AccountKind(String label) {
        this.label = label;
    }

    public String getText() {
        return (String) text.getValue();
    }

    public void setText(String value) {
        text.setValue(value == null ? "" : value);
    }

    /** Emits the input showing the text; its "textField" element takes the text typed back. */
    public void field(modifier.Modifier modifier, boolean enabled, runtime.Composer composer) {
        Function1<Object, Unit> onValueChange = value -> {
            setText((String) value);
            return Unit.INSTANCE;
        };
        node.UiNodeFactory.emitLeaf(composer, modifier.then("textField", label, enabled, onValueChange), getText(), null);
    }
}
