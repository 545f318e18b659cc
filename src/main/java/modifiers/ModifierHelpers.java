package modifiers;

import modifier.Modifier;

/**
 * Modifier helpers of the text field.
 */
public final class ModifierHelpers {
    /** Clips the content to shape. */
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then("clip", shape);
    }

    /**
     * Tells the input session where the cursor (or the selection's end) is, so the keyboard can
     * keep it in view.
     */
    public static void notifyFocusedRect(textinput.TextFieldValue value, textfield.TextDelegate delegate,
            text.TextLayoutResult layoutResult, Object layoutCoordinates, textinput.TextInputSession session,
            boolean hasFocus, textinput.OffsetMapping offsetMapping) {
        if (!hasFocus) {
            return;
        }
        int end = offsetMapping.originalToTransformed(text.TextRange.endOf(value.selection));
        text.TextLayoutResult.Rect rect = end < layoutResult.layoutInput.text.text.length()
                ? layoutResult.cursorRect(end) : layoutResult.cursorRect(Math.max(0, end - 1));
        session.focusedRect = rect;
    }
}
