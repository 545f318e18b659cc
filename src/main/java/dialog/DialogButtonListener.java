package dialog;

import android.app.Dialog;
import android.view.View;

import app.common.util.DynamicHolder;

/**
 * A button of the credit-limit popup (DynamicHolder kind 23, whose secondary is the dialog): 0
 * closes it, 1 closes it too, the choice being made.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final DynamicHolder holder;
    public final int kind;

    public DialogButtonListener(DynamicHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) holder.secondary).dismiss();
    }
}
