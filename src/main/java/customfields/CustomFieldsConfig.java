package customfields;

import forms.SelectField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The custom fields a territory asks of its customers (its extras' "custom_fields"), in order.
 */
public final class CustomFieldsConfig {
    public final List<SelectField> fields = new ArrayList<>();

    public CustomFieldsConfig(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i) != null) {
                fields.add(new SelectField(array.optJSONObject(i)));
            }
        }
    }
}
