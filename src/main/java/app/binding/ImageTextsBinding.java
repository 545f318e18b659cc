/*
 * Holds a row's root, an image view and three text views. It also exposes each view under the
 * names used by two row layouts, so callers can use whichever set of names fits the variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextsBinding implements ViewBinding {
  // Tells which of the layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final ImageView profileImage;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  // The layouts' own names for the same views: the line row (variant 0) and the payment option
  // row (variant 1).
  public final ImageView icon;
  public final TextView codeText;
  public final TextView nameText;
  public final TextView plusView;
  public final TextView descript;
  public final TextView cost;
  public final TextView tvOnboardPaymentInfoUrl;

  /**
   * The aliases share objects rather than copying them. icon is profileImage. codeText and
   * descript point at textView, nameText and cost at textView2, and plusView and
   * tvOnboardPaymentInfoUrl at textView3. So setting text through cost also changes what nameText
   * and textView2 show.
   */
  public ImageTextsBinding(@NonNull ConstraintLayout root, @NonNull ImageView profileImage,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.profileImage = profileImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.icon = profileImage;
    this.codeText = textView;
    this.nameText = textView2;
    this.plusView = textView3;
    this.descript = textView;
    this.cost = textView2;
    this.tvOnboardPaymentInfoUrl = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every branch returns root, so variant has no effect on the result.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
