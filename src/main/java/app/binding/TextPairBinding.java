/*
 * Holds a root, a LinearLayout container and two text views. Which of the two constructors the
 * caller picks sets variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  // Tells which of the two layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final LinearLayout surface;

  /**
   * Variant 1 takes the LinearLayout second. A LinearLayout is not a TextView, so the argument
   * order alone picks the constructor, and any other ordering fails to compile.
   */
  public TextPairBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout surface,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.variant = 1;
    this.root = root;
    this.surface = surface;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Variant 0 takes the LinearLayout last.
   */
  public TextPairBinding(@NonNull ConstraintLayout root, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull LinearLayout surface) {
    this.variant = 0;
    this.root = root;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.surface = surface;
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
