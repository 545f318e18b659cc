package options;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import app.payment.PaymentMethod;
import app.payment.session.PaymentSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The mode the payment screen switches to when the total is free: nothing to fill in, and paying
 * hands on PaymentMethod.FREE at once. Its title "FREE" is how the screen recognises it.
 */
public final class FreeOption implements PaymentSession {
    @Override
    public String getTitle() {
        return "FREE";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void bindView(LinearLayout layout) {
        layout.removeAllViews();
    }

    @Override
    public void onPaymentSelected(int amount, Function1 onSuccess, Function2 onError) {
        onSuccess.invoke(PaymentMethod.FREE);
    }
}
