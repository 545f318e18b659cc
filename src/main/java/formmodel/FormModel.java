package formmodel;

import java.util.List;

import app.form.FormField;

/**
 * A form shown on a screen: its title and its fields (app.form.FormField: key, label, value,
 * error); complete when every field has a value.
 */
public final class FormModel {
    public final String title;
    public final List<FormField> fields;

    public FormModel(String title, List<FormField> fields) {
        this.title = title;
        this.fields = fields;
    }

    public boolean isComplete() {
        for (FormField field : fields) {
            if (field.value == null || field.value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
