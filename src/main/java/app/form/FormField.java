package app.form;

/**
 * A field of a form: the key the backend knows it by, its label, the value typed and the error
 * shown under it (null when there is none).
 */
public class FormField {
    public final String key;
    public String label;
    public String value = "";
    public String error;

    public FormField(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
