/*
 * Pairs a root layout with one image view and stores a caller-chosen variant number that records
 * which layout they came from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  // Tells which of the layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final ImageView profileImage;

  public ImageRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView profileImage,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return root, so the result never depends on variant. Any int, even one with no
    // case, falls through to default.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
