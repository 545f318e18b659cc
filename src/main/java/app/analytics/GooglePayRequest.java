package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds the payment client's analytics events for one screen: each event carries the app (package
 * and version), the publishable key and the product using the client (productUsage).
 */
public final class GooglePayRequest {
    public final String packageName;
    public final String appVersion;
    public final String publishableKey;
    public final Set productUsage;

    public GooglePayRequest(Context context, String publishableKey, Set productUsage) throws PackageManager.NameNotFoundException {
        this.packageName = context.getPackageName();
        String version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        this.appVersion = version != null ? version : "";
        this.publishableKey = publishableKey;
        this.productUsage = productUsage;
    }

    /**
     * The parameters of event (its name, the app, the key, the product usage). The three values
     * after the event (payment method code, types, token flag) are not sent when the defaults bits
     * 2, 4 and 8 are set; the callers pass none.
     */
    public static Map<String, Object> createEvent(GooglePayRequest request, PaymentAnalyticsEvent event, Object paymentMethodCode,
            Object paymentMethodTypes, Object tokenType, int defaults) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("event", event.toString());
        params.put("app_name", request.packageName);
        params.put("app_version", request.appVersion);
        params.put("publishable_key", request.publishableKey);
        params.put("product_usage", String.join(",", (Set<String>) request.productUsage));
        if ((defaults & 2) == 0 && paymentMethodCode != null) {
            params.put("payment_method_type", paymentMethodCode);
        }
        if ((defaults & 4) == 0 && paymentMethodTypes != null) {
            params.put("payment_method_types", paymentMethodTypes);
        }
        if ((defaults & 8) == 0 && tokenType != null) {
            params.put("token_type", tokenType);
        }
        return params;
    }
}
