// Stand-in for Stripe's 3DS2 transaction screen (the card-authentication flow; the SDK is not served here).
package com.stripe.android.payments.core.authentication.threeds2;

import androidx.appcompat.app.AppCompatActivity;

public class Stripe3ds2TransactionActivity extends AppCompatActivity {
}
