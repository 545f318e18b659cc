package relocation;

import text.TextRange;
import textinput.OffsetMapping;
import textinput.TextFieldValue;

/**
 * Asks the field's scrollable parents to show a part of it; the request stands until handled.
 */
public class BringIntoViewHelper {
    public Integer requestedOffset;

    /** Asks to show the selection's end of value. */
    public void request(TextFieldValue value, OffsetMapping offsetMapping) {
        requestedOffset = offsetMapping.originalToTransformed(TextRange.endOf(value.selection));
    }
}
