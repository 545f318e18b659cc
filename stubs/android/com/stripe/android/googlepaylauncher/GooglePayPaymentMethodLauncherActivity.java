// Stand-in for Stripe's GooglePayPaymentMethodLauncherActivity: the Google Pay screen; N0 ends it with the outcome. Google Pay cannot be reached here.
package com.stripe.android.googlepaylauncher;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class GooglePayPaymentMethodLauncherActivity extends AppCompatActivity {
    /** The extra the outcome is returned under. */
    public static final String S = "extra_result";

    /** Ends the screen with the outcome (its status). */
    public void N0(e7.C_2 result) {
        setResult(RESULT_OK, new Intent().putExtra(S, result.status));
        finish();
    }
}
