/*
 * Holds a root layout and two text views, along with a variant number supplied by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  // Tells which of the layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * Order matters: the first TextView argument becomes descriptionText and the second becomes
   * titleText.
   */
  public TwoTextBinding(@NonNull ConstraintLayout root, @NonNull TextView textView,
      @NonNull TextView textView2, int variant) {
    this.variant = variant;
    this.root = root;
    this.descriptionText = textView;
    this.titleText = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every branch returns root, whatever the variant.
    switch (variant) {
      case 0:
        return root;
      case 1:
        return root;
      default:
        return root;
    }
  }
}
