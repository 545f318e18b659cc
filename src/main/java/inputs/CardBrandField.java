package inputs;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import app.ralbetia.listeners.MultiTextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralbetia.padamvx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty0;

/**
 * A design-system text field: its input shows a filled state (a clear button) or an empty one,
 * writes each edit to the bound property (textBinding), checks that it is filled in and then tells
 * onTextChangedListener. Its own MultiTextWatcher (mode 18) drives it.
 */
public class CardBrandField extends TextInputLayout {
    public final TextInputEditText input;
    public KMutableProperty0<String> textBinding;
    public Function0<Unit> onTextChangedListener;

    public CardBrandField(Context context, AttributeSet attrs) {
        this(context, attrs, 18);
    }

    protected CardBrandField(Context context, AttributeSet attrs, int watcherMode) {
        super(context, attrs);
        input = new TextInputEditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        addView(input);
        input.addTextChangedListener(new MultiTextWatcher(watcherMode, this));
    }

    public String getText() {
        return input.getText() == null ? "" : input.getText().toString();
    }

    public void showFilledState() {
        setEndIconMode(END_ICON_CLEAR_TEXT);
    }

    public void showEmptyState() {
        setEndIconMode(END_ICON_NONE);
    }

    /** Shows "This field is required" while the field is blank; true when it is filled in. */
    public boolean validate() {
        boolean valid = !getText().trim().isEmpty();
        setError(valid ? null : getContext().getString(R.string.error_field_required));
        return valid;
    }
}
