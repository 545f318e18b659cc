/*
 * Bundles a root layout, a rating bar and the text view shown with it. The variant number comes
 * from the caller and is stored as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimplePrimary;
import androidx.viewbinding.ViewBinding;

public final class RatingRowBinding implements ViewBinding {
  // Tells which of the layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final AppCompatRatingBar ratingBar;

  public final PUITextviewSimplePrimary textView;

  public RatingRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatRatingBar ratingBar,
      @NonNull PUITextviewSimplePrimary textView, int variant) {
    this.variant = variant;
    this.root = root;
    this.ratingBar = ratingBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every variant returns root. The default branch also covers numbers that have no case of
    // their own, so getRoot never depends on variant.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
