package text;

/**
 * What the handles of an edited text show: none, the cursor, or a selection.
 */
public enum HandleState {
    None,
    Cursor,
    Selection
}
