/*
 * IDEAL payment section. It reports a title, a fixed subtitle and an icon, while isAvailable
 * always returns false. bindView inflates a layout, checks its three required child views in turn,
 * and fills in the title and description. onPaymentSelected starts a payment intent of type IDEAL
 * for idMethod; results are handed to an IdealPaymentLambda built around the presenter, and
 * failures go to onError.
 */
package app.payment.ui;

import Qb.c_2;
import Qb.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Rb.k_2;

import app.api.CallbackAdapter;
import app.binding.TwoTextBinding;
import app.model.PaymentMethodType;
import app.payment.session.PaymentSession;
import app.payment2.IdealPaymentLambda;
import app.payment2.StripePaymentHandler;
import app.resources.DrawableLoader;

import payment.intents.PaymentIntentRequests;

import app.session.ServiceLocator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IdealMethodSection implements PaymentSession {
   public final StripePaymentHandler presenter;
   public final Drawable icon;
   public final Context context;
   public final String title;
   public final String subtitle;
   public TwoTextBinding binding;

   public IdealMethodSection(Context context, StripePaymentHandler presenter) {
      k_2.f(context, "context");
      this.context = context;
      this.presenter = presenter;
      String string = context.getString(2131886489);
      k_2.e(string, "getString(...)");
      this.title = string;
      this.icon = DrawableLoader.loadDrawable(context, 2131165804);
      this.subtitle = "IDEAL";
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final String getSubtitle() {
      return this.subtitle;
   }

   @Override
   public final boolean isAvailable() {
      return false;
   }

   @Override
   public final void bindView(LinearLayout layout) {
      Context context = this.context;
      View view = LayoutInflater.from(context).inflate(2131493247, layout, false);
      // missingId is moved forward before each check, so a null result names the view that was
      // absent. Each later check runs only if the earlier one passed.
      int missingId = 2131296607;
      if ((LinearLayout) io.sentry.config.a_2.K(view, 2131296607) != null) {
         missingId = 2131297586;
         TextView descriptionView = (TextView) io.sentry.config.a_2.K(view, 2131297586);
         if (descriptionView != null) {
            missingId = 2131297622;
            TextView titleView = (TextView) io.sentry.config.a_2.K(view, 2131297622);
            if (titleView != null) {
               // The binding's root is the inflated view cast to ConstraintLayout, holding the
               // description and title views found above.
               this.binding = new TwoTextBinding((ConstraintLayout) view, descriptionView, titleView, 2);
               // Clears the container first, so this section's view replaces any earlier content.
               layout.removeAllViews();
               TwoTextBinding binding = this.binding;
               if (binding == null) {
                  k_2.k("binding");
                  throw null;
               }

               layout.addView(binding.root);
               TwoTextBinding titleBinding = this.binding;
               if (titleBinding == null) {
                  k_2.k("binding");
                  throw null;
               }

               // The title uses the same string resource as getTitle.
               String titleText = context.getString(2131886489);
               titleBinding.titleText.setText(titleText);
               TwoTextBinding descriptionBinding = this.binding;
               if (descriptionBinding == null) {
                  k_2.k("binding");
                  throw null;
               }

               String descriptionText = context.getString(2131886759);
               descriptionBinding.descriptionText.setText(descriptionText);
               return;
            }
         }
      }

      // Reached only when one of the three checks yields null; the message carries that view's
      // resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onPaymentSelected(int idMethod, Function1 onMessage, Function2 onError) {
      PaymentMethodType type = PaymentMethodType.IDEAL;
      StripePaymentHandler presenter = this.presenter;
      // Fails with NullPointerException when presenter is null, before any request is started.
      presenter.getClass();
      PaymentIntentRequests requests = app.session.ServiceLocator.getFeature();
      // The request goes to the feature object from ServiceLocator. Success is handled by an
      // IdealPaymentLambda holding the presenter and both callbacks, and failures by a
      // CallbackAdapter wrapping onError.
      PaymentIntentRequests.createPaymentIntentDefault(ServiceLocator.getFeature(), idMethod, type, null, new IdealPaymentLambda(presenter, onMessage, onError, 1), new CallbackAdapter(onError, 27), 10);
   }

   @Override
   public final Drawable getIcon() {
      return this.icon;
   }
}
