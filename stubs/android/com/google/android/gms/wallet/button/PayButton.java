// Stand-in for Google Pay's pay button (Play services' wallet library is not served here).
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {
    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
