package e4;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password-visibility end icon of a text field (Material's password toggle under short
 * names): f is the field's text; q() marks the icon checked while the password is shown.
 */
public final class t_2 {
    public final TextInputLayout layout;
    public EditText f;

    public t_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    public void q() {
        boolean shown = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
        layout.setEndIconActivated(shown);
        layout.refreshEndIconDrawableState();
    }
}
