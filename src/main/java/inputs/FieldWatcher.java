package inputs;

import android.text.Editable;
import android.text.TextWatcher;

import app.common.util.DynamicHolder;

import form.ContactFields;

/**
 * Copies what is typed in one input of a three-field form (DynamicHolder kind 26) into its
 * ContactFields (the holder's secondary): index 0 the first value, 1 the second, 2 the third.
 */
public final class FieldWatcher implements TextWatcher {
    public final DynamicHolder holder;
    public final int index;

    public FieldWatcher(DynamicHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        ContactFields fields = (ContactFields) holder.secondary;
        String value = text.toString();
        if (index == 0) {
            fields.first = value;
        } else if (index == 1) {
            fields.second = value;
        } else {
            fields.third = value;
        }
    }
}
