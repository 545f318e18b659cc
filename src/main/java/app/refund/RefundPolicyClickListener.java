/*
 * Shows a RequirementCounterView's refund policy sheet on tap. Kind is checked only at click time,
 * so a listener built with any kind but 0 throws IllegalStateException when tapped.
 */
package app.refund;

import android.view.View;

/**
 * Opens the refund policy sheet (kind 0) when its link is tapped.
 */
public final class RefundPolicyClickListener implements View.OnClickListener {
    public final RequirementCounterView sheet;
    public final int kind;

    public RefundPolicyClickListener(RequirementCounterView sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            throw new IllegalStateException("No click of kind " + kind);
        }
        // The sheet's dialog is created once with its view, so every tap shows that same dialog.
        sheet.getSheetDialog().show();
    }
}
