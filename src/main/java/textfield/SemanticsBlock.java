/*
 * Fills a semantics property map for a text field from the values captured at construction and
 * from the field state's current focus.
 */
package textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selection.SelectionManager;
import textinput.ImeOptions;
import textinput.OffsetMapping;
import textinput.TextFieldValue;
import textinput.TransformedText;

/**
 * The accessibility description of a text field: its shown text, selection, whether it is enabled,
 * editable and a password, in the semantics map it is given.
 */
public final class SemanticsBlock extends Lambda implements Function1 {
    private final ImeOptions imeOptions;
    private final TransformedText transformedText;
    private final TextFieldValue value;
    private final boolean enabled;
    private final boolean readOnly;
    private final TextFieldState state;
    private final OffsetMapping offsetMapping;
    private final SelectionManager manager;
    private final focus.FocusRequester focusRequester;

    public SemanticsBlock(ImeOptions imeOptions, TransformedText transformedText, TextFieldValue value, boolean enabled, boolean readOnly,
            TextFieldState state, OffsetMapping offsetMapping, SelectionManager manager, focus.FocusRequester focusRequester) {
        super(1);
        this.imeOptions = imeOptions;
        this.transformedText = transformedText;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.state = state;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.focusRequester = focusRequester;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object semantics) {
        // The argument must be a mutable map with String keys; if the map is read-only, the first
        // put throws.
        java.util.Map<String, Object> properties = (java.util.Map<String, Object>) semantics;
        // This is the transformed text, as shown on screen, while the selection put next comes
        // from the untransformed value.
        properties.put("EditableText", transformedText.text.text);
        properties.put("TextSelectionRange", value.selection);
        // Focus is read from the state when invoke runs, not captured at construction.
        properties.put("Focused", state.hasFocus());
        properties.put("ImeAction", imeOptions.imeAction);
        // Disabled is put only for a disabled field; for an enabled field this key is not written
        // at all.
        if (!enabled) {
            properties.put("Disabled", true);
        }
        // Editable needs both conditions: enabled with readOnly set gives false, and so does any
        // disabled field.
        properties.put("Editable", enabled && !readOnly);
        return Unit.INSTANCE;
    }
}
