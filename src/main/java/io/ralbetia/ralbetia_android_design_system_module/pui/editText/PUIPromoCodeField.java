package io.ralbetia.ralbetia_android_design_system_module.pui.editText;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.promo.PromoCodeState;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import io.ralbetia.padamvx.R;

/**
 * Design-system promo code field. EMPTY clears the code, FAILURE shows that the code was
 * refused, and any other state drops that error.
 */
public class PUIPromoCodeField extends TextInputLayout {
    private final TextInputEditText input;
    private PromoCodeState state = PromoCodeState.EMPTY;

    public PUIPromoCodeField(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new TextInputEditText(getContext());
        addView(input);
    }

    public PromoCodeState getState() {
        return state;
    }

    public void setState(PromoCodeState state) {
        this.state = state;
        if (state == PromoCodeState.EMPTY && input.length() > 0) {
            input.getText().clear();
        }
        setError(state == PromoCodeState.FAILURE ? getContext().getString(R.string.pui_promo_code_error) : null);
    }

    public void showEmptyState() {
        setState(PromoCodeState.EMPTY);
    }

    public void showFilledState() {
        setState(PromoCodeState.FILLED);
    }

    /** Told when the user submits a code (keyboard action or the field's end icon). */
    public interface PromoCodeInterface {
        void onPromoCodeSubmitted(String code);
    }

    /** Submitting a non-blank code puts the field in FILLED state and hands the code on. */
    public void setPromoCodeInterface(PromoCodeInterface listener) {
        Runnable submit = () -> {
            String code = input.getText() == null ? "" : input.getText().toString().trim();
            if (!code.isEmpty()) {
                setState(PromoCodeState.FILLED);
                listener.onPromoCodeSubmitted(code);
            }
        };
        input.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        input.setSingleLine(true);
        input.setOnEditorActionListener((view, actionId, event) -> {
            submit.run();
            return true;
        });
        setEndIconMode(END_ICON_CUSTOM);
        setEndIconDrawable(android.R.drawable.ic_menu_send);
        setEndIconOnClickListener(view -> submit.run());
    }

    /** The typed code. */
    public String getCode() {
        return input.getText() == null ? "" : input.getText().toString().trim();
    }
}
