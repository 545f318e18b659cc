package textinput;

import text.AnnotatedString;

/**
 * Turns a field's text into the text it shows (a password mask, a phone format...).
 */
public interface VisualTransformation {
    TransformedText filter(AnnotatedString text);
}
