/*
 * Clears the error message on a text input layout as soon as its text changes. The before and
 * after callbacks do nothing, and every index leads to the same setError(null) call.
 */
package app.userinfo.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {

    public final int index;
    public final TextInputLayout layout;

    public ErrorClearingWatcher(TextInputLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    public void afterTextChanged(Editable powerEditable) {
        switch (index) {
            default:
                break;
        }
    }


    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (index) {
            default:
                break;
        }
    }

    /**
     * This runs for every edit, deletions included, so any change to the field removes an error
     * shown earlier.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (index) {
            case 0:
                TextInputLayout layout = this.layout;
                layout.setError(null);
                return;
            default:
                this.layout.setError(null);
        }
    }
}
