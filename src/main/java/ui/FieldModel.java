package ui;

import kotlin.reflect.KMutableProperty0;

/**
 * A field of a form: its kind, the input type of a text field (InputType flags, or null), its
 * label and hint, and the property that holds its value. error is shown under the field. The last
 * argument is the callers' Kotlin default mask (unused).
 */
public final class FieldModel {
    public final FieldType type;
    public final Integer inputType;
    public final String label;
    public final String hint;
    public final KMutableProperty0 reference;
    public final Object extra;
    public String error;

    public FieldModel(FieldType type, Integer inputType, String label, String hint, KMutableProperty0 reference, Object extra, int mask) {
        this.type = type;
        this.inputType = inputType;
        this.label = label;
        this.hint = hint;
        this.reference = reference;
        this.extra = extra;
    }
}
