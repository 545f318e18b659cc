/*
 * Card payment section for a payment screen. It supplies a title, subtitle and icon, inflates its
 * layout into a given LinearLayout, and chooses between a list of saved cards and a new-card form.
 * bindView must run before onPaymentSelected or any binding-based helper, because getBinding fails
 * while binding is unset. The two display modes share state: showNewMethodForm sets blockLoader
 * and showSavedMethods clears it. onPaymentSelected submits through blockLoader when it is set,
 * and otherwise through the presenter with the card chosen in userPaymentMethodAdapter.
 */
package app.payment.ui;

import Db.x_2;

import Eb.n_2;

import Qb.c_2;
import Qb.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Rb.k_2;

import app.api.CallbackAdapter;
import app.binding.ScrollScreenBinding;
import app.common.util.DynamicHolder;
import device.DeviceInfo;
import app.model.PaymentMethodType;
import app.model.PaymentMethods;
import app.model.PaymentSource;
import app.payment.card.PaymentItemHolder;
import app.payment.session.PaymentSession;
import app.payment2.StripePaymentHandler;
import app.resources.DrawableLoader;
import app.ui.listener.CheckedDispatcher;
import app.ui.util2.ComposeUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.padamvx.utils.ExpandExpandableListView;

import java.util.ArrayList;

public final class CardMethodSection implements PaymentSession {
   public final Drawable icon;
   public final String subtitle;
   public final String title;
   public final boolean available;
   public final Context context;
   public final PaymentMethods methods;
   public final StripePaymentHandler presenter;
   public final PaymentListener listener;
   /**
    * Created only when bindView finds saved cards; binding with no saved cards leaves it as it
    * was.
    */
   public UserPaymentMethodAdapter userPaymentMethodAdapter;
   public ScrollScreenBinding binding;
   /**
    * Non-null only after showNewMethodForm has run without a later showSavedMethods.
    */
   public DynamicHolder blockLoader;

   /**
    * context and listener are checked. methods may be null, which bindView treats as nothing to
    * show. presenter is stored unchecked and is used only on the saved-card path.
    */
   public CardMethodSection(Context context, PaymentMethods methods, StripePaymentHandler presenter, PaymentListener listener) {
      k_2.f(context, "context");
      k_2.f(listener, "listener");
      this.context = context;
      this.methods = methods;
      this.presenter = presenter;
      this.listener = listener;
      String string = context.getString(2131886423);
      k_2.e(string, "getString(...)");
      this.title = string;
      this.icon = DrawableLoader.loadDrawable(context, 2131165671);
      // Always true for this section.
      this.available = true;
      string = context.getString(2131886301);
      k_2.e(string, "getString(...)");
      this.subtitle = string;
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
      return this.available;
   }

   @Override
   public final void bindView(LinearLayout layout) {
      Context context = this.context;
      this.binding = ScrollScreenBinding.inflate(LayoutInflater.from(context), layout);
      // The root is added only after removeAllViews, so whatever the layout held before is
      // replaced by this section's view.
      layout.removeAllViews();
      layout.addView((ConstraintLayout) this.getBinding().rootLayout);
      PaymentMethods methods = this.methods;
      // With no methods this returns before the selector or form is set up, so onPaymentSelected
      // reports error_unknown unless an earlier bind set blockLoader.
      if (methods == null) {
         return;
      }

      // With no saved cards the section goes straight to the new-card form and creates no adapter.
      if (methods.getCardMethods().isEmpty()) {
         this.showNewMethodForm();
      } else {
         ArrayList cardMethods = methods.getCardMethods();
         this.showSavedMethods();
         // Builds the candidate list for preselection: it holds only the cards marked isDefault;
         // for example, with three cards where only the second is default, it holds just the
         // second.
         ArrayList defaultMethods = new ArrayList<>();
         for (Object method : cardMethods) {
            if (((PaymentSource) method).isDefault) {
               defaultMethods.add(method);
            }
         }

         // The preselected card is taken from the default cards when there is at least one, and
         // from the full list otherwise.
         PaymentSource selected = !defaultMethods.isEmpty() ? (PaymentSource) n_2.N0(defaultMethods) : (PaymentSource) n_2.N0(cardMethods);
         this.userPaymentMethodAdapter = new UserPaymentMethodAdapter(context, selected, cardMethods);
         ScrollScreenBinding binding = this.getBinding();
         UserPaymentMethodAdapter adapter = this.userPaymentMethodAdapter;
         if (adapter == null) {
            k_2.k("userPaymentMethodAdapter");
            throw null;
         }

         ((ExpandExpandableListView) binding.titleView).setAdapter(adapter);
         if (cardMethods.isEmpty()) {
            this.showNewMethodForm();
         } else {
            this.showSavedMethods();
            ScrollScreenBinding textBinding = this.getBinding();
            String useAnotherText = context.getString(2131886144);
            ((PUIButtonSecondaryOutlined) textBinding.secondaryLayout).setText(useAnotherText);
            ScrollScreenBinding clickBinding = this.getBinding();
            ClickDispatcher clickDispatcher = new ClickDispatcher(0, this);
            ((PUIButtonSecondaryOutlined) clickBinding.secondaryLayout).setOnClickListener(clickDispatcher);
            ScrollScreenBinding secondClickBinding = this.getBinding();
            ClickDispatcher secondClickDispatcher = new ClickDispatcher(0, this);
            ((PUIButtonSecondaryOutlined) secondClickBinding.secondaryLayout).setOnClickListener(secondClickDispatcher);
            ExpandExpandableListView selector = (ExpandExpandableListView) this.getBinding().titleView;
            k_2.e(selector, "selectorUserPaymentMethod");
            ComposeUtils.enableView(selector);
            ((ExpandExpandableListView) this.getBinding().titleView).setGroupIndicator(null);
         }
      }

   }

   @Override
   public final void onPaymentSelected(int idMethod, Function1 onMessage, Function2 onError) {
      // blockLoader is cleared by showSavedMethods, so this path is taken only while the new-card
      // form is the one shown.
      DynamicHolder blockLoader = this.blockLoader;
      Object handled;
      if (blockLoader != null) {
         // The form request carries this section, idMethod and both callbacks in a
         // PaymentItemHolder; its failures go to onError through a CallbackAdapter.
         PaymentItemHolder itemHolder = new PaymentItemHolder(this, idMethod, onMessage, onError);
         CallbackAdapter errorAdapter = new CallbackAdapter(onError, 21);
         ((DeviceInfo) blockLoader.primary).request(itemHolder, errorAdapter);
         // Any non-null value here makes the saved-card path below be skipped.
         handled = x_2.a;
      } else {
         handled = null;
      }

      // Without a new-card form, the saved method picked in the selector is used.
      if (handled == null) {
         // Reached only when there is no blockLoader. The adapter exists only if saved cards were
         // bound; otherwise the failure is reported.
         UserPaymentMethodAdapter adapter = this.userPaymentMethodAdapter;
         if (adapter == null) {
            onError.invoke(null, this.context.getString(io.ralbetia.padamvx.R.string.error_unknown));
            return;
         }

         // Uses the id of the card currently selected in the adapter and passes it to the
         // presenter with idMethod and the CARD type.
         int selectedId = adapter.getSelectedUserPaymentMethod().id;
         PaymentMethodType type = PaymentMethodType.CARD;
         this.presenter.createPaymentMethod(idMethod, selectedId, type, onMessage, onError);
      }

   }

   /**
    * Fails instead of returning null when bindView has not run yet.
    */
   public final ScrollScreenBinding getBinding() {
      ScrollScreenBinding binding = this.binding;
      if (binding == null) {
         k_2.k("binding");
         throw null;
      }
      return binding;
   }

   public final void showNewMethodForm() {
      LinearLayout newMethodBlock = (LinearLayout) this.getBinding().scrollView;
      k_2.e(newMethodBlock, "blockNewUserPaymentMethod");
      ComposeUtils.showView(newMethodBlock);
      ConstraintLayout saveBlock = (ConstraintLayout) this.getBinding().contentLayout;
      k_2.e(saveBlock, "blockSave");
      ComposeUtils.showView(saveBlock);
      View selector = (ExpandExpandableListView) this.getBinding().titleView;
      k_2.e(selector, "selectorUserPaymentMethod");
      // INVISIBLE hides the selector and the use-another button but keeps their space in the
      // layout.
      selector.setVisibility(View.INVISIBLE);
      View useAnotherButton = (PUIButtonSecondaryOutlined) this.getBinding().secondaryLayout;
      k_2.e(useAnotherButton, "btnUseAnother");
      useAnotherButton.setVisibility(View.INVISIBLE);
      LinearLayout loaderBlock = (LinearLayout) this.getBinding().scrollView;
      k_2.e(loaderBlock, "blockNewUserPaymentMethod");
      Context context = this.context;
      // Setting blockLoader here is what sends the next onPaymentSelected through the new-card
      // form; it wraps the same new-card block that was just shown.
      this.blockLoader = new DynamicHolder(context, loaderBlock);
      ScrollScreenBinding textBinding = this.getBinding();
      String saveText = context.getString(2131886234);
      ((AppCompatCheckBox) textBinding.primaryButton).setText(saveText);
      ScrollScreenBinding checkBinding = this.getBinding();
      CheckedDispatcher checkedDispatcher = new CheckedDispatcher(1, this);
      ((AppCompatCheckBox) checkBinding.primaryButton).setOnCheckedChangeListener(checkedDispatcher);
   }

   @Override
   public final Drawable getIcon() {
      return this.icon;
   }

   /**
    * Shows the selector and the use-another button, and hides the new-card and save blocks.
    * blockLoader is cleared so that payment uses the selected saved card.
    */
   public final void showSavedMethods() {
      this.blockLoader = null;
      ExpandExpandableListView selector = (ExpandExpandableListView) this.getBinding().titleView;
      k_2.e(selector, "selectorUserPaymentMethod");
      ComposeUtils.showView(selector);
      PUIButtonSecondaryOutlined useAnotherButton = (PUIButtonSecondaryOutlined) this.getBinding().secondaryLayout;
      k_2.e(useAnotherButton, "btnUseAnother");
      ComposeUtils.showView(useAnotherButton);
      LinearLayout newMethodBlock = (LinearLayout) this.getBinding().scrollView;
      k_2.e(newMethodBlock, "blockNewUserPaymentMethod");
      ComposeUtils.hideView(newMethodBlock);
      ConstraintLayout saveBlock = (ConstraintLayout) this.getBinding().contentLayout;
      k_2.e(saveBlock, "blockSave");
      ComposeUtils.hideView(saveBlock);
   }
}
