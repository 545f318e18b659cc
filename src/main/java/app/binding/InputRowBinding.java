/*
 * Binds a row made of a text input and its label, either through inflate or through one of two
 * constructors, and records in variant which constructor ran. inflate inflates the layout,
 * optionally attaches it to the parent, then checks the two required views in turn. If either is
 * absent it stops and throws a NullPointerException that names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;
import io.sentry.config.a_2;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
  // Tells which of the two layouts this binding was created from
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView inputLabel;

  /**
   * Sets variant to 1. This is the constructor that inflate uses.
   */
  public InputRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputField, @NonNull TextView inputLabel) {
    this.variant = 1;
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputLabel = inputLabel;
  }

  /**
   * Sets variant to 0, the only way to obtain that value.
   */
  public InputRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PUIButtonSecondaryOutlined outlinedButton,
      @NonNull PUIButtonSecondary secondaryButton, @NonNull TextInputEditText inputField,
      @NonNull PUITextviewTitlePage titlePage, @NonNull TextView inputLabel,
      @NonNull PUIToolTipInformation tooltip) {
    this.variant = 0;
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputLabel = inputLabel;
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params for the root without
    // attaching it. Attaching is done by hand below, which calls addView on parent, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131493189, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each null check breaks out of this labeled block. The return inside runs only when both
    // views are present, so reaching the code after the block always means a view is missing, and
    // id holds its ID.
    missingId: {
      id = 2131296906;
      TextInputEditText inputField = (TextInputEditText) a_2.K(root, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131297701;
      TextView inputLabel = (TextView) a_2.K(root, id);
      if (inputLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the inflated layout's top view has to be one.
      return new InputRowBinding((ConstraintLayout) root, inputField, inputLabel);
    }
    // getResourceName turns the missing numeric ID into its full resource name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return rootView.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
