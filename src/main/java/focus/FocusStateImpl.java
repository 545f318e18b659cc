package focus;

/**
 * The focus state of a focus target, in this order: focused, parent of the focused one, focused
 * and holding focus, not focused.
 */
public enum FocusStateImpl {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
