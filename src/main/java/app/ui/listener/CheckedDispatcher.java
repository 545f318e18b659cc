package app.ui.listener;

import android.widget.CompoundButton;

import app.payment.ui.CardMethodSection;
import app.payment.ui.PaymentMethodSection;

/**
 * Reports a payment section's "save this method" check box to the section's listener, with the
 * box's tag as the key: kind 1 for the card section, kind 2 for the SEPA section.
 */
public final class CheckedDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        String key = button.getTag() != null ? button.getTag().toString() : String.valueOf(button.getText());
        if (kind == 1) {
            ((CardMethodSection) target).listener.onStateChanged(key, isChecked);
        } else {
            ((PaymentMethodSection) target).getListener().onStateChanged(key, isChecked);
        }
    }
}
