/*
 * Google Pay section for the payment screen. It reports a title, a fixed subtitle and an icon,
 * while isAvailable always returns false. bindView inflates its own layout, checks that three
 * required child views exist, and fills in a title and a description; onPaymentSelected does
 * nothing.
 */
package app.payment.ui;

import Qb.c_2;
import Qb.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Rb.k_2;

import app.binding.TwoTextBinding;
import app.payment.session.PaymentSession;
import app.resources.DrawableLoader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GooglePayMethodSection implements PaymentSession {
   public final Drawable icon;
   public final Context context;
   public final String title;
   public final String subtitle;
   public TwoTextBinding binding;

   public GooglePayMethodSection(Context context) {
      k_2.f(context, "context");
      this.context = context;
      String string = context.getString(2131886483);
      k_2.e(string, "getString(...)");
      this.title = string;
      this.icon = DrawableLoader.loadDrawable(context, 2131165734);
      this.subtitle = "GooglePay";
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
      View view = LayoutInflater.from(context).inflate(2131493246, layout, false);
      // missingId is moved forward before each check, so when a check yields null the exception
      // below names that view's resource. Each check runs only if the previous one passed.
      int missingId = 2131296607;
      if ((LinearLayout) io.sentry.config.a_2.K(view, 2131296607) != null) {
         missingId = 2131297585;
         TextView descriptionView = (TextView) io.sentry.config.a_2.K(view, 2131297585);
         if (descriptionView != null) {
            missingId = 2131297621;
            TextView titleView = (TextView) io.sentry.config.a_2.K(view, 2131297621);
            if (titleView != null) {
               // The binding's root is the inflated view cast to ConstraintLayout, and it holds
               // the description and title views found above.
               this.binding = new TwoTextBinding((ConstraintLayout) view, descriptionView, titleView, 1);
               // Clears the container before adding, so this section replaces whatever was shown
               // there.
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
               String titleText = context.getString(2131886483);
               titleBinding.titleText.setText(titleText);
               TwoTextBinding descriptionBinding = this.binding;
               if (descriptionBinding == null) {
                  k_2.k("binding");
                  throw null;
               }

               String descriptionText = context.getString(2131886755);
               descriptionBinding.descriptionText.setText(descriptionText);
               return;
            }
         }
      }

      // Reached only when one of the three checks yields null; getResourceName turns the id into a
      // readable resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onPaymentSelected(int idMethod, Function1 onMessage, Function2 onError) {
   }

   @Override
   public final Drawable getIcon() {
      return this.icon;
   }
}
