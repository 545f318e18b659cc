// Stand-in for Stripe's CardMultilineWidget: the multi-line card form; only its error icon flag is kept.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    private boolean shouldShowErrorIcon;

    public CardMultilineWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean getShouldShowErrorIcon() {
        return shouldShowErrorIcon;
    }

    public void setShouldShowErrorIcon$payments_core_release(boolean show) {
        this.shouldShowErrorIcon = show;
    }
}
