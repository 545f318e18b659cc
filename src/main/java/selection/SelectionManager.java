/*
 * Holds a text field's selection state, with the current value in valueState. deselect and
 * moveCursorTo never write valueState themselves: they build a new TextFieldValue and pass it to
 * onValueChange, so the value changes only through that callback. Offsets from the shown text go
 * through offsetMapping first. toolbarShown is a plain flag that showToolbar and hideToolbar set,
 * and deselect clears it.
 */
package selection;

import java.util.function.Function;

import runtime.EmptySlot;
import runtime.MutableState;
import runtime.RuntimeHelpers;
import text.TextRange;
import textfield.TextDragObserver;
import textfield.TextFieldState;
import textfield.UndoManager;
import textinput.OffsetMapping;
import textinput.TextFieldValue;

/**
 * The selection of a text field: the value it works on, the drag that moves the cursor, and the
 * floating toolbar (copy, cut, paste) it shows or hides.
 */
public class SelectionManager {
    public final UndoManager undoManager;
    public OffsetMapping offsetMapping = OffsetMapping.Identity;
    public Function<TextFieldValue, Object> onValueChange;
    public TextFieldState state;
    public final MutableState valueState = RuntimeHelpers.mutableStateOf(
            new TextFieldValue(new text.AnnotatedString(""), 0L, null), EmptySlot.defaultPolicy);
    public final MutableState editable = RuntimeHelpers.mutableStateOf(true, EmptySlot.defaultPolicy);
    public Object clipboardManager;
    public Object textToolbar;
    public haptic.HapticFeedback hapticFeedback;
    public focus.FocusRequester focusRequester;
    public TextFieldValue previousValue = new TextFieldValue(new text.AnnotatedString(""), 0L, null);
    public boolean toolbarShown;
    public final TextDragObserver touchObserver = new DragObserver(this, 1);

    public SelectionManager(UndoManager undoManager) {
        this.undoManager = undoManager;
    }

    public TextFieldValue value() {
        return (TextFieldValue) valueState.getValue();
    }

    public void showToolbar() {
        toolbarShown = true;
    }

    public void hideToolbar() {
        toolbarShown = false;
    }

    /** Collapses the selection at its end. */
    public void deselect() {
        TextFieldValue value = value();
        // Only a real range is replaced. For example, (2, 7) becomes the collapsed (7, 7) at its
        // end offset. A collapsed selection or a null callback sends nothing, but the toolbar is
        // hidden in every case.
        int end = TextRange.endOf(value.selection);
        if (!TextRange.isCollapsed(value.selection) && onValueChange != null) {
            onValueChange.apply(new TextFieldValue(value.annotatedString, TextRange.pack(end, end), null));
        }
        hideToolbar();
    }

    /** Moves the cursor to offset in the shown text. */
    public void moveCursorTo(int transformedOffset) {
        // The value stores offsets of the original text, so a shown offset is mapped back first.
        // Under the default Identity mapping, 5 stays 5.
        int offset = offsetMapping.transformedToOriginal(transformedOffset);
        TextFieldValue value = value();
        // previousValue is recorded before the callback runs, and it is recorded even when
        // onValueChange is null.
        previousValue = value;
        if (onValueChange != null) {
            onValueChange.apply(new TextFieldValue(value.annotatedString, TextRange.pack(offset, offset), null));
        }
    }
}
