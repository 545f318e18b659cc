/*
 * Payment option for referral codes; it always reports itself available. bindView inflates the
 * target_list_item layout and checks that five views are present. It wraps them in an
 * ImageTextsBinding and fills it with the wallet-code title, a description listing the current
 * territory's referral codes, an optional payment-info view and an icon. onPaymentSelected has no
 * further step and reports REFERRAL straight away. getBinding returns the binding built by
 * bindView and fails if it is called first.
 */
package app.payment;

import app.collections.Collections3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageTextsBinding;

import app.session2.AppSession;

import app.ui.actions.ActionLambda;

import app.ui.util2.ViewUtils;

import app.resources.DrawableLoader;

import app.payment.PaymentMethod;

import app.payment.session.PaymentSession;

import io.ralbetia.padamvx.R;

import io.sentry.config.a_2;

import java.util.ArrayList;

import Rb.k_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import text.StringFormatter;

public final class ReferralOption implements PaymentSession {

    public final Context context;
    public ImageTextsBinding binding;
    public final boolean enabled;

    public final String subtitle;

    public final String title;

    public final Drawable icon;

    public final PaymentMethod paymentType;

    public ReferralOption(Context context) {
        k_2.f(context, "context");
        this.context = context;
        String string = context.getString(R.string.str_referral_codes);
        k_2.e(string, "getString(...)");
        this.title = string;
        this.icon = DrawableLoader.loadDrawable(context, R.drawable.ic_referral);
        this.enabled = true;
        String subtitleText = context.getString(R.string.str_referrals_desc);
        k_2.e(subtitleText, "getString(...)");
        this.subtitle = subtitleText;
        this.paymentType = PaymentMethod.REFERRAL;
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
        final Context context = this.context;
        // Inflated with attachToRoot false, so the view is added explicitly after removeAllViews.
        View mainLayout = LayoutInflater.from(context).inflate(R.layout.target_list_item, linearLayout, false);
        // ID of the view currently looked up; reported if that view is missing
        int compute = 2131296607;
        // Each nested check runs only if the previous view was found; on the first null the chain
        // falls through to the throw below, whose message uses compute. If the icon lookup fails,
        // for example, compute still holds the icon's ID.
        if ((ConstraintLayout) a_2.K(mainLayout, 2131296607) != null) {
            compute = 2131297094;
            ImageView optionIcon = (ImageView) a_2.K(mainLayout, 2131297094);
            if (optionIcon != null) {
                compute = 2131297593;
                TextView targetTextLabel = (TextView) a_2.K(mainLayout, 2131297593);
                if (targetTextLabel != null) {
                    compute = 2131297655;
                    TextView targetCost = (TextView) a_2.K(mainLayout, 2131297655);
                    if (targetCost != null) {
                        compute = 2131297811;
                        TextView targetCount = (TextView) a_2.K(mainLayout, 2131297811);
                        if (targetCount != null) {
                            this.binding = new ImageTextsBinding((ConstraintLayout) mainLayout, optionIcon, targetTextLabel, targetCost, targetCount, 1);
                            linearLayout.removeAllViews();
                            // The container is emptied first, so only this option's row remains.
                            linearLayout.addView(getBinding().root);
                            TextView costView = getBinding().cost;
                            String string = context.getString(R.string.str_wallet_code);
                            costView.setText(string);

                            // Codes come from the current territory's onboarding data; a null list
                            // leaves joinedCodes null, and it is passed to format unchanged.
                            ArrayList referralCodes = AppSession.currentTerritory.getOnboarding().referralCodes;
                            // Joins the codes with a comma and a space, passing this ActionLambda
                            // along to joinToString.
                            String joinedCodes = referralCodes != null ? Collections3.joinToString(referralCodes, ", ", null, null, new ActionLambda(27, this), 30) : null;
                            TextView descriptionView = getBinding().descript;
                            String descriptionFormat = context.getString(R.string.str_wallet_code_desc);
                            k_2.e(descriptionFormat, "getString(...)");
                            descriptionView.setText(StringFormatter.format(descriptionFormat, joinedCodes));
                            // The info view is shown only for a non-empty paymentInfoUrl;
                            // otherwise it keeps its state from the layout.
                            if (ViewUtils.isNotEmpty(AppSession.currentTerritory.getOnboarding().paymentInfoUrl)) {
                                TextView infoUrlView = getBinding().tvOnboardPaymentInfoUrl;
                                k_2.e(infoUrlView, "tvOnboardPaymentInfoUrl");
                                ViewUtils.showView(infoUrlView);
                            }
                            ImageTextsBinding imageBinding = getBinding();
                            Drawable drawable = context.getDrawable(2131165774);
                            imageBinding.icon.setImageDrawable(drawable);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the saved ID into its
        // resource name for the message.
        String resMSG = mainLayout.getResources().getResourceName(compute);
        throw new NullPointerException("Missing required view with ID: ".concat(resMSG));
    }

    @Override // app.options.PaymentSession
    public void onPaymentSelected(int amount, Function1 executeCallback, Function2 errorCallback) {
        // No handler and no balance change: the callback receives REFERRAL at once.
        executeCallback.invoke(this.paymentType);
    }

    @Override // app.options.PaymentSession
    public Drawable getIcon() {
        return this.icon;
    }

    /**
     * Returns the binding set by a completed bindView and fails if bindView has not yet built it.
     */
    public final ImageTextsBinding getBinding() {
        ImageTextsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        k_2.k("binding");
        throw null;
    }

}
