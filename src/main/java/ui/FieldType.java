package ui;

/**
 * The kinds of form fields: a text input, or a box to tick.
 */
public enum FieldType {
    TEXTINPUT,
    CHECKBOX
}
