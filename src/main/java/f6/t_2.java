package f6;

import android.content.Context;
import android.content.SharedPreferences;

import com.stripe.android.PaymentConfiguration;

/** Where the payment client's configuration is stored: a is its preferences. */
public final class t_2 {
    public final SharedPreferences a;

    public t_2(Context context) {
        this.a = PaymentConfiguration.preferences(context);
    }
}
