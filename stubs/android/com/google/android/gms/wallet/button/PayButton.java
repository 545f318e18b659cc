// Stand-in for Google Pay's pay button (Play services' wallet library is not served here).
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The Google Pay button: a clickable frame that keeps the options it was initialized with.
 */
public class PayButton extends FrameLayout {
    private ButtonOptions options;

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void initialize(ButtonOptions buttonOptions) {
        this.options = buttonOptions;
    }

    public ButtonOptions getButtonOptions() {
        return options;
    }
}
