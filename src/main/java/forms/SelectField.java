package forms;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom form field of the territory (customer custom fields): its key (name), label, kind
 * ("str", "boolean", "date", "select", "int" or "float"), display rank, whether it is shown and
 * required, and for a select its options.
 */
public final class SelectField {
    /** One choice of a select field: the value stored and the label shown. */
    public static final class Option {
        public final String value;
        public final String label;

        public Option(String value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    public String name = "";
    public String label = "";
    public String type = "str";
    public int rank;
    public boolean display = true;
    public boolean required;
    public List<Option> options;

    public SelectField() {
    }

    /** Reads name, label, type, rank, display, required and options [{value, label}]. */
    public SelectField(JSONObject json) {
        name = json.optString("name", name);
        label = json.optString("label", label);
        type = json.optString("type", type);
        rank = json.optInt("rank", rank);
        display = json.optBoolean("display", display);
        required = json.optBoolean("required", required);
        JSONArray choices = json.optJSONArray("options");
        if (choices != null) {
            options = new ArrayList<>();
            for (int i = 0; i < choices.length(); i++) {
                JSONObject choice = choices.optJSONObject(i);
                if (choice != null) {
                    options.add(new Option(choice.optString("value"), choice.optString("label")));
                }
            }
        }
    }
}
