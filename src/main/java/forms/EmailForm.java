package forms;

import android.content.Context;
import android.text.InputType;

import io.ralbetia.padamvx.R;

/**
 * The e-mail field of the contact form.
 */
public final class EmailForm extends TextForm {
    public EmailForm(Context context) {
        super(context.getString(R.string.label_email), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
}
