// Stand-in for Stripe's country picker field (the SDK is not served here): a Material text field with the selected country code.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CountryTextInputLayout extends TextInputLayout {
    /** The layout of a country row in the drop-down. */
    public int T0 = android.R.layout.simple_list_item_1;
    private String selectedCountryCode;

    public CountryTextInputLayout(Context context) {
        super(context);
    }

    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedCountryCode$payments_core_release(String code) {
        selectedCountryCode = code;
    }

    public String getSelectedCountryCode$payments_core_release() {
        return selectedCountryCode;
    }
}
