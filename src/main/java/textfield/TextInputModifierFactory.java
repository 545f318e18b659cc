/*
 * Builds the modifier that gives a text field its key input, as a three-argument Kotlin function.
 * The constructor captures the field's state, selection manager, current value, flags, offset
 * mapping, undo manager and change callback. Each invoke chains a "textInput" modifier, carrying
 * all of them, onto the modifier it is given.
 */
package textfield;

import java.util.function.Function;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import modifier.Modifier;
import selection.SelectionManager;
import textinput.OffsetMapping;
import textinput.TextFieldValue;

/**
 * Makes the field take hardware key input: typed characters and editing keys change the value
 * through the state's onValueChange, recorded in the undo history.
 */
public final class TextInputModifierFactory extends Lambda implements Function3 {
    /**
     * All eight captures are final, so every invoke passes the same value; a newer field value
     * needs a new factory.
     */
    private final TextFieldState state;
    private final SelectionManager manager;
    private final TextFieldValue value;
    private final boolean editable;
    private final boolean singleLine;
    private final OffsetMapping offsetMapping;
    private final UndoManager undoManager;
    private final Function<TextFieldValue, Object> onValueChange;

    public TextInputModifierFactory(TextFieldState state, SelectionManager manager, TextFieldValue value, boolean editable,
            boolean singleLine, OffsetMapping offsetMapping, UndoManager undoManager, Function<TextFieldValue, Object> onValueChange) {
        // Arity 3 tells Lambda this object takes the three arguments of Function3.
        super(3);
        this.state = state;
        this.manager = manager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // The composer and changed arguments are ignored, and a first argument that is not a
        // Modifier throws ClassCastException.
        return ((Modifier) modifier).then("textInput", state, manager, value, editable, singleLine, offsetMapping,
                undoManager, onValueChange);
    }
}
