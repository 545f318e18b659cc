/*
 * Defines the forgot-password form: one text input labelled with the e-mail string and tied to
 * email, which starts empty and is the value the reset request sends.
 */
package app.signin;

import refs.BoundPropertyReference;

import android.content.Context;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;

import ui.FieldModel;
import ui.FieldType;
import ui.FormDefinition;

public final class ForgotPasswordFormular implements FormDefinition {
    public final ArrayList fields = new ArrayList();
    public String email = "";

    public ForgotPasswordFormular(Context context) {
        String string = context.getString(R.string.label_email);
        // A reference to this instance's email, named with its getter signature, ties the field to
        // this object.
        BoundPropertyReference reference = new BoundPropertyReference(0, 6, ForgotPasswordFormular.class, this,
                "email", "getEmail()Ljava/lang/String;");
        this.fields.add(new FieldModel(FieldType.TEXTINPUT, Integer.valueOf(32), string, null, reference, null, 96));
    }

    @Override
    public final ArrayList getFields() {
        return this.fields;
    }
}
