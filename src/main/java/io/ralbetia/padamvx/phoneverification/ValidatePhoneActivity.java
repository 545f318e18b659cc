/*
 * Lets the user confirm the phone number stored for the current customer and request a
 * verification code for it. onCreate builds the binding from three required views, logs a screen
 * event and wires the page link. It then replaces the phone block's content with a
 * PhoneNumberView, kept in phoneNumberView, which it prefills and locks when a phone number is
 * known. sendVerificationCode tracks the request, reads the full number from that view and passes
 * it to the API with two callbacks that share one loading dialog. phoneNumberView is assigned only
 * in onCreate, so an earlier call to sendVerificationCode throws
 * UninitializedPropertyAccessException.
 */
package io.ralbetia.padamvx.phoneverification;

import app.binding.ButtonRowBinding;

import app.binding.PhoneNumberFormBinding;

import app.session.ServiceLocator;

import app.payment.ui.ClickDispatcher;

import analytics.AnalyticsCategory;

import tracking.Tracker;

import analytics.EventType;

import ui.navigation.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.VerificationListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import phone.PhoneNumberView;

import com.hbb20.CountryCodePicker;

import customer.CustomerHolder;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;

import verification.CodePresenter;

import verification.CodeCallback;

import dialogs.DialogUtils;

import dialogs.LoadingDialog;

import codeinput.ApiClient;

public final class ValidatePhoneActivity
  extends BaseActivity
  implements CodePresenter, VerificationListener
{
  public static final int DEFAULT_INDEX = 0;
  public ButtonRowBinding binding;
  /**
   * Created in onCreate on top of the phone-number container, with this activity as its listener;
   * sendVerificationCode reads the number from it.
   */
  public PhoneNumberView phoneNumberView;

  public final String screenName;
  /**
   * Taken from AnalyticsCategory.VALIDATE_PHONE once at construction, and used as the event name
   * for both the screen log and the code-request tracking.
   */
  public final String trackingEventName;

  public ValidatePhoneActivity()
  {
    super(1, false);
    screenName = "Activity_VALIDATE_PHONE";
    trackingEventName = AnalyticsCategory.VALIDATE_PHONE.getValue();
  }

  /**
   * Does nothing, and neither does onVerificationResult below.
   */
  @Override
  public final void onVerificationStarted() {}

  @Override
  public final void onVerificationResult(String verificationReceipt, String userId) {}

  @Override
  public final String getScreenName()
  {
    return screenName;
  }

  @Override
  public final void sendVerificationCode(String channel)
  {
    ServiceLocator serviceLocator = ServiceLocator.instance;
    // Tracking is skipped when no tracker is set, but the code request below still goes out.
    Tracker localTracker = ServiceLocator.tracker;
    if (localTracker != null)
    {
      String status = getString(2131886869);
      Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
      localTracker.track(trackingEventName, status, null, null);
    }
    PhoneNumberView requirementCell = phoneNumberView;
    if (requirementCell == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("phoneNumberView");
      throw null;
    }
    // Combines the number held by the view into one string, which is sent as the phone number with
    // the requested channel.
    String str = PhoneNumberView.getFullNumber(requirementCell);
    // The same loading dialog is handed to both callbacks, so whichever one runs can act on it.
    LoadingDialog localDialogBuilder = DialogUtils.createDialog(this);
    // The two CodeCallback objects differ only in their integer, 1 or 2, which tells them apart.
    ServiceLocator.getApi().requestVerificationCode(str, channel, new CodeCallback(localDialogBuilder, this, 1), new CodeCallback(localDialogBuilder, this, 2));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Inflated with no parent; the root is cast to ConstraintLayout once all three lookups
    // succeed.
    View view = getLayoutInflater().inflate(2131492929, null, false);
    // Each required view is looked up in turn; the id of the first missing one is reported
    int missingId = 2131296572;
    ConstraintLayout phoneNumberBlock = (ConstraintLayout) io.sentry.config.a_2.K(view, 2131296572);
    if (phoneNumberBlock != null)
    {
      missingId = 2131296610;
      ConstraintLayout validationCodeBlock = (ConstraintLayout) io.sentry.config.a_2.K(view, 2131296610);
      if (validationCodeBlock != null)
      {
        missingId = 2131297787;
        PUITextviewPageLink link = (PUITextviewPageLink) io.sentry.config.a_2.K(view, 2131297787);
        if (link != null)
        {
          ConstraintLayout root = (ConstraintLayout) view;
          // container is the phone-number block and content the validation-code block, as the null
          // checks further down name them.
          binding = new ButtonRowBinding(root, phoneNumberBlock, validationCodeBlock, link, 7);
          Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
          setContentView(root);
          Tracker localTracker = ServiceLocator.tracker;
          if (localTracker != null)
          {
            EventType eventType = EventType.CLICK;
            // Logged once per onCreate, under the same event name that sendVerificationCode
            // tracks.
            Tracker.logEvent(localTracker, trackingEventName);
          }
          ButtonRowBinding localButtonRowBinding1 = binding;
          if (localButtonRowBinding1 == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          String linkText = getString(2131886205);
          ((PUITextviewPageLink) localButtonRowBinding1.textView).setText(linkText);
          localButtonRowBinding1 = binding;
          if (localButtonRowBinding1 == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // ClickDispatcher gets 3 and the activity; the integer selects its behaviour.
          ClickDispatcher linkListener = new ClickDispatcher(3, this);
          ((PUITextviewPageLink) localButtonRowBinding1.textView).setOnClickListener(linkListener);
          localButtonRowBinding1 = binding;
          if (localButtonRowBinding1 == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((ConstraintLayout) localButtonRowBinding1.container).removeAllViews();
          localButtonRowBinding1 = binding;
          if (localButtonRowBinding1 == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ConstraintLayout blockPhoneNumber = (ConstraintLayout) localButtonRowBinding1.container;
          Intrinsics.checkNotNullExpressionValue(blockPhoneNumber, "blockPhoneNumber");
          // Assigns the field and a local in one step, so the later view calls can use the new
          // instance.
          PhoneNumberView requirementCell = phoneNumberView = new PhoneNumberView(this, blockPhoneNumber, this);
          localButtonRowBinding1 = binding;
          if (localButtonRowBinding1 == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ConstraintLayout phoneNumberRoot = (ConstraintLayout) ((PhoneNumberFormBinding) requirementCell.binding).getRoot();
          Intrinsics.checkNotNullExpressionValue(phoneNumberRoot, "getRoot(...)");
          ((ConstraintLayout) localButtonRowBinding1.container).addView(phoneNumberRoot);
          // If there is no current customer, phone stays null and the error branch runs.
          CustomerHolder currentCustomer = ServiceLocator.currentCustomer;
          String phone;
          if (currentCustomer != null) {
            phone = currentCustomer.getPhoneNumber();
          } else {
            phone = null;
          }
          if (phone != null)
          {
            PhoneNumberView cell = phoneNumberView;
            if (cell == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("phoneNumberView");
              throw null;
            }
            ((CountryCodePicker) ((PhoneNumberFormBinding) cell.binding).subtitleView).setFullNumber(phone);
            cell = phoneNumberView;
            if (cell == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("phoneNumberView");
              throw null;
            }
            ((EditText) ((PhoneNumberFormBinding) cell.binding).contentView).setTextSize(18.0F);
            cell = phoneNumberView;
            if (cell == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("phoneNumberView");
              throw null;
            }
            cell.setFontSize(16.0F);
            cell = phoneNumberView;
            if (cell == null)
            {
              Intrinsics.throwUninitializedPropertyAccessException("phoneNumberView");
              throw null;
            }
            cell.setEditable(false);
          }
          else
          {
            // With no stored phone number, an error dialog is shown instead and the field is left
            // empty and editable.
            DialogUtils.showPhoneNumberError(this);
          }
          localButtonRowBinding1 = binding;
          if (localButtonRowBinding1 == null)
          {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ConstraintLayout blockValidationCode = (ConstraintLayout) localButtonRowBinding1.content;
          Intrinsics.checkNotNullExpressionValue(blockValidationCode, "blockValidationCode");
          // The reference is not kept here; the object receives the activity twice and the
          // validation-code block.
          new ApiClient(this, this, blockValidationCode);
          return;
        }
      }
    }
    // Reached when any of the three lookups returned null; missingId names the first view that was
    // not found.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
