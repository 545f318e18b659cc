package ui;

/**
 * The kinds of items of a settings form.
 */
public enum FormItemType {
    CHECKBOX,
    TEXT
}
