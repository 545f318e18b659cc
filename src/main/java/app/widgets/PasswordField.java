package app.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A password input with an eye icon at its end that shows or hides the text.
 */
public class PasswordField extends TextInputEditText {
    public PasswordField(Context context) {
        super(context);
    }

    public PasswordField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text typed, never null. */
    @androidx.annotation.NonNull
    @Override
    public android.text.Editable getText() {
        android.text.Editable text = super.getText();
        return text != null ? text : android.text.Editable.Factory.getInstance().newEditable("");
    }

    /** Puts the icon at the end of the field. */
    public void setCustomIcon(Drawable icon) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
    }
}
