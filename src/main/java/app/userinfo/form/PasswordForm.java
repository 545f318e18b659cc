package app.userinfo.form;

import android.content.Context;

import app.form.FormField;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;

/**
 * The password change form: the current password, the new one and its confirmation. The typed
 * values are kept in currentPassword, newPassword and confirmedPassword; fields (also named
 * validators) holds the three fields in order, each with its error. errorState is the field that
 * shows a mismatch (the confirmation).
 */
public final class PasswordForm {
    public final Context context;
    public String currentPassword = "";
    public String newPassword = "";
    public String confirmedPassword = "";
    public final FormField confirmationPasswordField;
    public final FormField passwordField;
    public final FormField newPasswordConfirmationField;
    public final FormField errorState;
    public final ArrayList<FormField> fields = new ArrayList<>();
    public final ArrayList<FormField> validators = fields;

    public PasswordForm(Context context) {
        this.context = context;
        this.confirmationPasswordField = new FormField("current_password", context.getString(R.string.password_current_label));
        this.passwordField = new FormField("new_password", context.getString(R.string.password_label));
        this.newPasswordConfirmationField = new FormField("new_password_confirmation", context.getString(R.string.password_confirm_label));
        this.errorState = newPasswordConfirmationField;
        fields.add(confirmationPasswordField);
        fields.add(passwordField);
        fields.add(newPasswordConfirmationField);
    }

    /** Keeps the value typed in the field at position. */
    public void setValue(int position, String value) {
        fields.get(position).value = value;
        switch (position) {
            case 0:
                currentPassword = value;
                break;
            case 1:
                newPassword = value;
                break;
            default:
                confirmedPassword = value;
                break;
        }
    }
}
