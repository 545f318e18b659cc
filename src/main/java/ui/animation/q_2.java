package ui.animation;

/**
 * Where content is in its enter and exit: before entering, shown, or after leaving.
 */
public enum q_2 {
    PreEnter,
    Visible,
    PostExit
}
