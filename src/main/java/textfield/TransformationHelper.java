/*
 * Runs a visual transformation and rejects its result when original offsets map outside the shown
 * text.
 */
package textfield;

import text.AnnotatedString;
import textinput.TransformedText;
import textinput.VisualTransformation;

/**
 * Applies a field's visual transformation, checking its offset mapping stays inside both texts.
 */
public final class TransformationHelper {
    public static TransformedText apply(VisualTransformation transformation, AnnotatedString text) {
        TransformedText transformed = transformation.filter(text);
        int length = text.text.length();
        int shown = transformed.text.text.length();
        // The loop includes offset == length because the cursor can sit after the last character;
        // for "abc" it checks 0 to 3, and if 3 maps to 5 while the shown text has 4 characters it
        // throws.
        for (int offset = 0; offset <= length; offset++) {
            int mapped = transformed.offsetMapping.originalToTransformed(offset);
            if (mapped < 0 || mapped > shown) {
                throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: "
                        + offset + " -> " + mapped + " is not in range of transformed text [0, " + shown + "]");
            }
        }
        // Only originalToTransformed is checked; transformedToOriginal is returned unverified.
        return transformed;
    }
}
