/*
 * Builds the sign-up form's views in code rather than inflating a layout. Each labelled input is
 * made by field, which wraps it in its TextInputLayout and appends that layout to the vertical
 * root, so the constructor's call order is the on-screen order. The phone and custom-field
 * containers are added empty after the five inputs, for other code to fill.
 */
package databinding;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.padamvx.R;

/**
 * The fields of the sign-up form, built in a column: e-mail, password and its confirmation, first
 * and last name, the phone number container and the custom fields container. emailField and
 * passwordField are etEmail and etPassword under the names the sign-in sheet reads.
 */
public final class SignupFormBinding implements Y1.a_2 {
    public final LinearLayout root;
    public final TextInputLayout emailLayout;
    public final TextInputEditText etEmail;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText etPassword;
    public final TextInputLayout passwordConfLayout;
    public final TextInputEditText etPasswordConf;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText etFirstName;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText etLastName;
    public final ConstraintLayout phoneContainer;
    public final LinearLayout customFieldsContainer;
    public final TextInputEditText emailField;
    public final TextInputEditText passwordField;

    public SignupFormBinding(Context context) {
        // root must exist before any call to field, since field appends into it.
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        emailLayout = new TextInputLayout(context);
        etEmail = field(emailLayout, context.getString(R.string.label_email), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        passwordLayout = new TextInputLayout(context);
        // The password and its confirmation both use the password variation, so their text is
        // masked.
        etPassword = field(passwordLayout, context.getString(R.string.password_label), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordConfLayout = new TextInputLayout(context);
        etPasswordConf = field(passwordConfLayout, context.getString(R.string.password_confirm_label), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        firstNameLayout = new TextInputLayout(context);
        // Name fields capitalise the first letter of each word.
        etFirstName = field(firstNameLayout, context.getString(R.string.hint_first_name), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        lastNameLayout = new TextInputLayout(context);
        etLastName = field(lastNameLayout, context.getString(R.string.hint_last_name), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        phoneContainer = new ConstraintLayout(context);
        customFieldsContainer = new LinearLayout(context);
        customFieldsContainer.setOrientation(LinearLayout.VERTICAL);
        // The two containers land below the last name because they are added after the five field
        // calls.
        root.addView(phoneContainer);
        root.addView(customFieldsContainer);
        // emailField and passwordField refer to the same view objects as etEmail and etPassword.
        emailField = etEmail;
        passwordField = etPassword;
    }

    /**
     * Makes the input with the layout's context, sets its input type, nests it in the layout, sets
     * the hint on the layout (which shows it as the floating label) and adds the layout to root.
     * It returns the inner input so callers can read its text.
     */
    private TextInputEditText field(TextInputLayout layout, String hint, int inputType) {
        TextInputEditText input = new TextInputEditText(layout.getContext());
        input.setInputType(inputType);
        layout.addView(input);
        layout.setHint(hint);
        root.addView(layout);
        return input;
    }

    @Override
    public final View a() {
        return root;
    }
}
