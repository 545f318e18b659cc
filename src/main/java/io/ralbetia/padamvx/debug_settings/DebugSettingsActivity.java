/*
 * Builds a debug screen with two buttons labelled FREE RIDE and PAY RIDE, of which exactly one is
 * selected, plus a SERVER SETTINGS button. onCreate inflates the layout, checks each required
 * child view and stores them in binding, and aborts with a NullPointerException naming the first
 * missing view. onResume then rereads the flag from DebugOptions into velbeBexEnabled, sets the
 * texts, the bold typeface and the colour of the two titles, and calls setupToggles to select one
 * button and attach the click listeners. Every access to binding is null-checked, so onResume and
 * setupToggles must run after onCreate has assigned it.
 */
package io.ralbetia.padamvx.debug_settings;

import kotlin.jvm.internal.Intrinsics;

import debugmenu.DebugOptions;
import debugmenu.ScreenClickListener;

import callbacks.DismissableCallback;

import ui.navigation.BaseActivity;

import app.listeners.DialogClickListener;

import app.binding.ItemToggleBinding;

import serviceinfo.RestartClickListener;

import app.session2.AppSession;

import app.ui.util2.ComposeUtils;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSelectable;

public final class DebugSettingsActivity
  extends BaseActivity
{
  public static final int DEFAULT_INDEX = 0;
  /**
   * Set only by onCreate. Before that, every read of it throws
   * UninitializedPropertyAccessException through Intrinsics.
   */
  public ItemToggleBinding binding;
  /**
   * Holds the value that DebugOptions.isVelbeBexEnabled returned at the last onResume, and
   * setupToggles reads it to decide which button is selected.
   */
  public boolean velbeBexEnabled;
  /**
   * Fixed at construction and returned unchanged by getScreenName.
   */
  public final String screenName;

  public DebugSettingsActivity()
  {
    super(3, false);
    screenName = "Activity_DEBUG_SETTINGS";
  }

  /**
   * Static, so it needs the activity passed in. It shows a dialog with a single OK button whose
   * listener is a RestartClickListener built from 1 and that activity; the French title and
   * message say that the app will restart to apply the changes.
   */
  public static final void showRestartDialog(DebugSettingsActivity activity)
  {
    new AlertDialog.Builder(activity).setTitle((CharSequence)"Redémarrage de l'app").setMessage((CharSequence)"Pour appliquer les changements, l'application va redémarrer").setPositiveButton((CharSequence)"OK", new RestartClickListener(1, activity)).show();
  }

  /**
   * Sets the toggle selection from velbeBexEnabled and attaches the click listeners. Any access
   * before binding is assigned throws UninitializedPropertyAccessException naming "binding".
   */
  public final void setupToggles()
  {
    ItemToggleBinding localBinding;
    // true selects toggleView, the PAY RIDE button, and clears cardView; false does the reverse,
    // so the two are never selected together.
    if (velbeBexEnabled)
    {
      localBinding = binding;
      if (localBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ((PUITextviewSelectable) localBinding.cardView).setSelected(false);
      localBinding = binding;
      if (localBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ((PUITextviewSelectable) localBinding.toggleView).setSelected(true);
    }
    else
    {
      localBinding = binding;
      if (localBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ((PUITextviewSelectable) localBinding.cardView).setSelected(true);
      localBinding = binding;
      if (localBinding == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ((PUITextviewSelectable) localBinding.toggleView).setSelected(false);
    }
    localBinding = binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The integer given to ScreenClickListener tells the listeners apart: 0 for cardView here, 2
    // for toggleView, 1 for the server-settings button in onResume. setOnClickListener replaces
    // any earlier listener, so repeated calls do not stack them.
    ScreenClickListener freeRideListener = new ScreenClickListener(this, 0);
    ((PUITextviewSelectable) localBinding.cardView).setOnClickListener(freeRideListener);
    localBinding = binding;
    if (localBinding == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ScreenClickListener velbeBexListener = new ScreenClickListener(this, 2);
    ((PUITextviewSelectable) localBinding.toggleView).setOnClickListener(velbeBexListener);
  }

  /**
   * The OK and ANNULER buttons each wrap their own DismissableCallback in a DialogClickListener,
   * built with 2 for the positive button and 3 for the negative one.
   */
  public final void showConfirmDialog(String title, String info, DismissableCallback deletePositive, DismissableCallback deleteNegative)
  {
    new AlertDialog.Builder(this).setTitle((CharSequence)title).setMessage((CharSequence)info).setPositiveButton((CharSequence)"OK", new DialogClickListener(deletePositive, 2)).setNegativeButton((CharSequence)"ANNULER", new DialogClickListener(deleteNegative, 3)).show();
  }

  @Override
  public final String getScreenName()
  {
    return screenName;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
    // root, which is later cast to ConstraintLayout.
    View view = getLayoutInflater().inflate(2131492900, null, false);
    // Each required view is looked up in turn; the id of the first missing one is reported
    int missingId = 2131296659;
    PUITextviewSelectable freeRideView = (PUITextviewSelectable) io.sentry.config.a_2.K(view, 2131296659);
    if (freeRideView != null)
    {
      missingId = 2131296675;
      PUITextviewSelectable payRideView = (PUITextviewSelectable) io.sentry.config.a_2.K(view, 2131296675);
      if (payRideView != null)
      {
        missingId = 2131296694;
        PUITextviewSelectable serverSettingsView = (PUITextviewSelectable) io.sentry.config.a_2.K(view, 2131296694);
        if (serverSettingsView != null)
        {
          missingId = 2131297821;
          TextView serverSettingsTitle = (TextView) io.sentry.config.a_2.K(view, 2131297821);
          if (serverSettingsTitle != null)
          {
            missingId = 2131297871;
            TextView paymentFeatureTitle = (TextView) io.sentry.config.a_2.K(view, 2131297871);
            if (paymentFeatureTitle != null)
            {
              // Reached only when all five lookups returned non-null views.
              ConstraintLayout root = (ConstraintLayout) view;
              binding = new ItemToggleBinding(root, freeRideView, serverSettingsView, serverSettingsTitle, paymentFeatureTitle, 2);
              // payRideView is not passed to the constructor. It goes into toggleView afterwards,
              // and setupToggles and onResume both depend on finding it there.
              binding.toggleView = payRideView;
              // Throws NullPointerException with the message getRoot(...) if root is null, before
              // setContentView runs.
              Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
              setContentView(root);
              return;
            }
          }
        }
      }
    }
    // Reached when any lookup returned null. missingId still holds the id tried last; for example,
    // if freeRideView is found but payRideView is not, it names the second id's resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    // Read again on every resume, so the selection follows the current DebugOptions value and not
    // the value at creation.
    velbeBexEnabled = DebugOptions.isVelbeBexEnabled(this);
    ItemToggleBinding localItemToggleBinding1 = binding;
    if (localItemToggleBinding1 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((TextView) localItemToggleBinding1.linkView).setText((CharSequence)"Type de tunnel");
    localItemToggleBinding1 = binding;
    if (localItemToggleBinding1 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    TextView paymentFeatureTitle = (TextView) localItemToggleBinding1.linkView;
    Intrinsics.checkNotNullExpressionValue(paymentFeatureTitle, "tvPaymentFeatureTitle");
    ComposeUtils.setBoldTypeface(paymentFeatureTitle);
    localItemToggleBinding1 = binding;
    if (localItemToggleBinding1 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The same colour resource is used for the server-settings title further down.
    int color = getColor(2131034188);
    ((TextView) localItemToggleBinding1.linkView).setTextColor(color);
    localItemToggleBinding1 = binding;
    if (localItemToggleBinding1 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((PUITextviewSelectable) localItemToggleBinding1.cardView).setText((CharSequence)"FREE RIDE");
    localItemToggleBinding1 = binding;
    if (localItemToggleBinding1 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((PUITextviewSelectable) localItemToggleBinding1.toggleView).setText((CharSequence)"PAY RIDE");
    // Must come after the velbeBexEnabled read above, or the selection would reflect a stale value.
    setupToggles();
    // From here on, the server-settings section: subtitleText is its heading and titleText its
    // button.
    ItemToggleBinding localItemToggleBinding2 = binding;
    if (localItemToggleBinding2 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((TextView) localItemToggleBinding2.subtitleText).setText((CharSequence)"Server settings");
    localItemToggleBinding2 = binding;
    if (localItemToggleBinding2 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    TextView serverSettingsTitle = (TextView) localItemToggleBinding2.subtitleText;
    Intrinsics.checkNotNullExpressionValue(serverSettingsTitle, "tvServerSettingsTitle");
    ComposeUtils.setBoldTypeface(serverSettingsTitle);
    localItemToggleBinding2 = binding;
    if (localItemToggleBinding2 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    int titleColor = getColor(2131034188);
    ((TextView) localItemToggleBinding2.subtitleText).setTextColor(titleColor);
    localItemToggleBinding2 = binding;
    if (localItemToggleBinding2 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((PUITextviewSelectable) localItemToggleBinding2.titleText).setText((CharSequence)"SERVER SETTINGS");
    localItemToggleBinding2 = binding;
    if (localItemToggleBinding2 == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Index 1 distinguishes this listener from the two that setupToggles attaches to the ride
    // buttons.
    ScreenClickListener serverSettingsListener = new ScreenClickListener(this, 1);
    ((PUITextviewSelectable) localItemToggleBinding2.titleText).setOnClickListener(serverSettingsListener);
  }
}
