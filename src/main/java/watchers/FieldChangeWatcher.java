package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import device.DeviceInfo;

/**
 * Watches the card number of a card form: once it has all its digits (15 for American Express,
 * 16 for the other cards) the next input takes the focus.
 */
public final class FieldChangeWatcher implements TextWatcher {
    public final DeviceInfo form;
    public final EditText input;
    public final EditText next;

    public FieldChangeWatcher(DeviceInfo form, EditText input, EditText next) {
        this.form = form;
        this.input = input;
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String digits = text.toString().replaceAll("[^0-9]", "");
        int length = digits.startsWith("34") || digits.startsWith("37") ? 15 : 16;
        if (digits.length() >= length && input.hasFocus()) {
            next.requestFocus();
        }
    }
}
