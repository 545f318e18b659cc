package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import app.payment.model.CardInfo;
import app.payment2.CardPaymentLambda;
import app.payment2.StripePaymentHandler;

import di.AppGraph;

import io.ralbetia.padamvx.R;

import java.util.Calendar;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import payment.intents.PaymentIntentRequests;

/**
 * Several helpers share this name, told apart by the constructor used: the card form (number,
 * expiry and security code inputs: request reads a card, submit saves it to the wallet), and the
 * payment client's device data (refresh keeps the device id the payment client sends).
 */
public final class DeviceInfo {
    public final int kind;
    public Context context;
    public EditText numberInput;
    public EditText expiryInput;
    public EditText cvcInput;

    /** The card form over its three inputs. */
    public DeviceInfo(Context context, EditText numberInput, EditText expiryInput, EditText cvcInput) {
        this.kind = 1;
        this.context = context;
        this.numberInput = numberInput;
        this.expiryInput = expiryInput;
        this.cvcInput = cvcInput;
    }

    /** The brand of the typed card number (decides the security code's length). */
    public cards.CardType getCardType() {
        return cards.CardType.of(numberInput.getText().toString());
    }

    /** The security code input. */
    public EditText getEditText() {
        return cvcInput;
    }

    /** The device data the payment client sends (SdkHost kind 9): screen size (d), time zone (f), screen density (g), package (k), app version (l). */
    public Object attributeD;
    public Object attributeF;
    public Object attributeG;
    public Object attributeK;
    public Object attributeL;

    /** The device data of this app and device; throws when the app's own package cannot be read. */
    public DeviceInfo(Context context) throws android.content.pm.PackageManager.NameNotFoundException {
        this.kind = 3;
        this.context = context;
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        attributeD = metrics.widthPixels + "w_" + metrics.heightPixels + "h_" + metrics.densityDpi + "dpi";
        attributeF = java.util.TimeZone.getDefault().getID();
        attributeG = String.valueOf(metrics.density);
        attributeK = context.getPackageName();
        attributeL = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /** The payment client's device data; the work context is where the real client refreshes it. */
    public DeviceInfo(Context context, Object workContext) {
        this.kind = 2;
        this.context = context;
    }

    /**
     * Gives the typed card to onCard when its number (12 to 19 digits passing the Luhn check),
     * expiry (a month not yet past) and code (3 or 4 digits) are valid, else (message, 0) to
     * onError.
     */
    public void request(Function1 onCard, Function2 onError) {
        String number = numberInput.getText().toString().replaceAll("[\\s-]", "");
        String expiry = expiryInput.getText().toString().trim();
        String cvc = cvcInput.getText().toString().trim();
        String error = null;
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            error = context.getString(R.string.card_number_invalid);
        } else if (!validExpiry(expiry)) {
            error = context.getString(R.string.card_expiry_invalid);
        } else if (!cvc.matches("\\d{3,4}")) {
            error = context.getString(R.string.card_cvc_invalid);
        }
        if (error != null) {
            onError.invoke(error, 0);
        } else {
            onCard.invoke(new CardInfo(number, expiry, cvc, null));
        }
    }

    /** Saves the typed card to the wallet: a setup intent confirmed with the card. */
    public void submit(Function1 onSaved, Function2 onError) {
        Function1<Object, Object> onCard = card -> {
            StripePaymentHandler handler = AppGraph.get().stripeHandler;
            if (handler == null) {
                onError.invoke(context.getString(R.string.card_saving_unavailable), 0);
            } else {
                PaymentIntentRequests.createSetupIntent(
                        new CardPaymentLambda(handler, (CardInfo) card, onSaved, onError, 0), onError);
            }
            return kotlin.Unit.INSTANCE;
        };
        request(onCard, onError);
    }

    /** Keeps a device id in the payment client's preferences, made once per installation. */
    public void refresh() {
        SharedPreferences prefs = context.getSharedPreferences("FraudDetectionDataStore", Context.MODE_PRIVATE);
        if (!prefs.contains("muid")) {
            prefs.edit().putString("muid", UUID.randomUUID().toString()).apply();
        }
    }

    static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** "MM/YY" or "MMYY", a real month, not before the current month. */
    static boolean validExpiry(String expiry) {
        String digits = expiry.replace("/", "");
        if (!digits.matches("\\d{4}")) {
            return false;
        }
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2));
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return year * 12 + month >= current;
    }
}
