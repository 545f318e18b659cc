/*
 * A TextWatcher that copies the whole text into the SEPA form object after each edit, into the
 * field chosen by kind.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.sdk.SdkHost;
import text.LocalizedText;

/** Keeps the SEPA form's data (the host's payload) as typed: kind 1 the account holder, kind 0 the IBAN. */
public final class TextChangeWatcher implements TextWatcher {
    public final SdkHost host;
    public final int kind;

    public TextChangeWatcher(SdkHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Read again on each edit, so a form later set on the host is the one written.
        LocalizedText form = (LocalizedText) host.payload;
        switch (kind) {
            case 0:
                form.iban = text.toString();
                return;
            case 1:
                form.text = text.toString();
                return;
            default:
                // Any kind besides 0 and 1 throws on the first edit, not when the watcher is
                // built.
                throw new IllegalStateException("No watcher of kind " + kind);
        }
    }
}
