package inputs;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * The design-system password field: a CardBrandField whose typed text is hidden; once filled it
 * shows the button that reveals the password. Its own MultiTextWatcher (mode 17) drives it.
 */
public class PasswordField extends CardBrandField {
    public PasswordField(Context context, AttributeSet attrs) {
        super(context, attrs, 17);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void showFilledState() {
        setEndIconMode(END_ICON_PASSWORD_TOGGLE);
    }
}
