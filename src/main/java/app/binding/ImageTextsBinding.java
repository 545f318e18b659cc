package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an image and three text views. variant is caller-supplied and never changes getRoot().
 */
public final class ImageTextsBinding implements ViewBinding {
  // Tells which of the layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final ImageView profileImage;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public ImageTextsBinding(@NonNull ConstraintLayout root, @NonNull ImageView profileImage,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.profileImage = profileImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return root.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
