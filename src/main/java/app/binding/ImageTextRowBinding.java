/*
 * Holds a row's root layout, an image view and a text view, and stores whatever variant number the
 * caller passes without checking it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
  // Tells which of the layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final ImageView profileImage;

  public final TextView textView;

  public ImageTextRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView profileImage,
      @NonNull TextView textView, int variant) {
    this.variant = variant;
    this.root = root;
    this.profileImage = profileImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Cases 0, 1 and default all return root, so every variant gets the same view. For example,
    // variant 7 still yields root.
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
