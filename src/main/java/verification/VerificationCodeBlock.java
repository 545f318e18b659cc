/*
 * Builds the input of an SMS code inside a given block: a digits-only field limited to four
 * characters above a validate button, replacing what the block held and making it visible. A text
 * watcher keeps the button in step with the field, enabling it and giving it a ClickHandler that
 * carries the typed code only when the code is complete. Otherwise it disables the button and
 * clears its click listener.
 */
package verification;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.listeners.ClickHandler;

import io.ralbetia.padamvx.R;

import presenter.CodePresenter;

/**
 * The input of the code received by SMS, put in its block: once its four digits are typed, the
 * validate button hands the code to presenter (ClickHandler 16).
 */
public final class VerificationCodeBlock {
    public static final int CODE_LENGTH = 4;

    public final Context context;
    public final CodePresenter presenter;
    public final EditText codeInput;
    public final Button validateButton;

    public VerificationCodeBlock(Context context, CodePresenter presenter, ViewGroup block) {
        this.context = context;
        this.presenter = presenter;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        codeInput = new EditText(context);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at CODE_LENGTH characters, so it never exceeds four, and the
        // completeness test below can be an equality.
        codeInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
        validateButton = new Button(context);
        validateButton.setText(R.string.generic_validate_label);
        // Starts disabled because the field starts empty.
        validateButton.setEnabled(false);
        column.addView(codeInput);
        column.addView(validateButton);
        // Clearing the block first means building it again does not stack a second input.
        block.removeAllViews();
        block.addView(column);
        block.setVisibility(android.view.View.VISIBLE);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                boolean complete = text.length() == CODE_LENGTH;
                validateButton.setEnabled(complete);
                // A new ClickHandler is made on each complete edit so it carries the latest code;
                // clearing the listener when the code is incomplete drops the handler holding an
                // older one.
                validateButton.setOnClickListener(complete ? new ClickHandler(VerificationCodeBlock.this, 16, text.toString()) : null);
            }
        });
    }
}
