package toggle;

/**
 * The state of a toggleable element.
 */
public enum ToggleValue {
    On, Off, Indeterminate
}
