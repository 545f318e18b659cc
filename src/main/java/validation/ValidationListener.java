package validation;

/**
 * The screen of a form: told of each field edit (the field's key and its new value) and that the
 * form's validity may have changed.
 */
public interface ValidationListener {
    void onFieldsChanged(String fieldId, String newValue);

    void onValidationChanged();
}
