package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;

/**
 * An activity-result contract, by kind: 7 pays a PaymentIntent with Google Pay. Its input is the
 * intent's client secret; the Google Pay screen ends with its status ("completed", "canceled" or a
 * failure's message), read back as a GooglePayLauncher.Result (no answer counts as canceled).
 */
public final class ActivityContract extends ActivityResultContract<Object, Object> {
    public static final String EXTRA_CLIENT_SECRET = "extra_client_secret";

    public final int kind;

    public ActivityContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind != 7) {
            throw new IllegalStateException("No contract of kind " + kind);
        }
        return new Intent(context, GooglePayLauncherActivity.class).putExtra(EXTRA_CLIENT_SECRET, String.valueOf(input));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        String status = intent != null ? intent.getStringExtra(GooglePayLauncherActivity.S) : null;
        if (status == null || "canceled".equals(status)) {
            return GooglePayLauncher.Result.Canceled.INSTANCE;
        }
        if ("completed".equals(status)) {
            return GooglePayLauncher.Result.Completed.INSTANCE;
        }
        return new GooglePayLauncher.Result.Failed(new IllegalStateException(status));
    }
}
