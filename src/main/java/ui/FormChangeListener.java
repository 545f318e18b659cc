package ui;

/**
 * Told each time a field of a form changes.
 */
public interface FormChangeListener {
    void onFormChanged();
}
