// Stand-in for Stripe's add-payment-method screen (the SDK is not served here): Z tells whether a customer session is used, P0 shows or hides the progress, Q0 shows an error.
package com.stripe.android.view;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class AddPaymentMethodActivity extends AppCompatActivity {
    public final MutableStateFlow<Boolean> Z = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public boolean inProgress;

    public void P0(boolean show) {
        inProgress = show;
    }

    public void Q0(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }
}
