package app.payment.model;

import android.widget.EditText;

/**
 * The card form's fields: the number, expiry (MM/YY) and security-code inputs, and the holder
 * name, set when the form is sent.
 */
public final class CardField {
    public final EditText numberInput;
    public final EditText expiryInput;
    public final EditText cvcInput;
    public String holderName;

    public CardField(EditText numberInput, EditText expiryInput, EditText cvcInput) {
        this.numberInput = numberInput;
        this.expiryInput = expiryInput;
        this.cvcInput = cvcInput;
    }

    /** The card as typed now. */
    public CardInfo toCardInfo() {
        return new CardInfo(numberInput.getText().toString().replace(" ", ""), expiryInput.getText().toString(),
                cvcInput.getText().toString(), holderName);
    }
}
