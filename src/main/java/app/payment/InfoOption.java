/*
 * Payment option shown with the free-trial title and subtitle, whose payment flow is delegated to
 * a PropositionSlider; it always reports itself available. bindView replaces the container's
 * content with one SingleTextBinding row. onPaymentSelected passes the amount and both callbacks
 * to the handler, which decides when each callback runs.
 */
package app.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding.SingleTextBinding;

import app.propositions.PropositionSlider;

import app.resources.DrawableLoader;

import app.payment.session.PaymentSession;

import io.ralbetia.padamvx.R;

import Rb.k_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class InfoOption implements PaymentSession {

    /**
     * Null until bindView runs, which is why each read in bindView checks it.
     */
    public SingleTextBinding binding;

    public final Context context;
    public final boolean enabled;

    public final PropositionSlider handler;

    public final String subtitle;

    public final String title;

    public final Drawable icon;

    public InfoOption(Context context, PropositionSlider handler) {
        k_2.f(context, "context");
        this.context = context;
        this.handler = handler;
        String string = context.getString(R.string.str_start_free_trial);
        k_2.e(string, "getString(...)");
        this.title = string;
        this.icon = DrawableLoader.loadDrawable(context, R.drawable.ic_info);
        this.enabled = true;
        String subtitleText = context.getString(R.string.str_start_free_trial_desc);
        k_2.e(subtitleText, "getString(...)");
        this.subtitle = subtitleText;
    }

    @Override // app.options.PaymentSession
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override // app.options.PaymentSession
    public String getTitle() {
        return this.title;
    }

    @Override // app.options.PaymentSession
    public boolean isAvailable() {
        return this.enabled;
    }

    @Override // app.options.PaymentSession
    public void bindView(LinearLayout linearLayout) {
        this.binding = SingleTextBinding.inflate(LayoutInflater.from(this.context), linearLayout);
        // Clears whatever the container held before, so only this option's row remains.
        linearLayout.removeAllViews();
        SingleTextBinding singleTextBinding = this.binding;
        if (singleTextBinding == null) {
            k_2.k("binding");
            throw null;
        }

        linearLayout.addView(singleTextBinding.root);
        SingleTextBinding secondBinding = this.binding;
        if (secondBinding == null) {
            k_2.k("binding");
            throw null;
        }
        // The setText below replaces this text, so the view ends up showing the insurance string.
        secondBinding.textView.setText(this.context.getString(R.string.str_corporate_payment));
        SingleTextBinding thirdBinding = this.binding;
        if (thirdBinding == null) {
            k_2.k("binding");
            throw null;
        }
        thirdBinding.textView.setText(this.context.getString(R.string.str_insurance));
    }

    @Override // app.options.PaymentSession
    public void onPaymentSelected(int amount, Function1 executeCallback, Function2 errorCallback) {
        // No local state changes; the result arrives only through the callbacks the handler
        // invokes.
        this.handler.startPayment(amount, executeCallback, errorCallback);
    }

    @Override // app.options.PaymentSession
    public Drawable getIcon() {
        return this.icon;
    }

}
