/*
 * Binds a root layout holding one text view, either by calling bind on an existing view (variant
 * 0) or through inflate (variant 1). Each path checks its IDs in order, stops at the first missing
 * one and throws a NullPointerException that names it. The two paths look for different text view
 * IDs, so each one fits only its own layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.sentry.config.a_2;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  // Tells which of the two layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final TextView textView;

  public SingleTextBinding(@NonNull ConstraintLayout root, @NonNull TextView textView,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // bind looks up a single ID and then casts rootView to ConstraintLayout, so the view passed in
    // must be one.
    int id;
    missingId: {
      id = 2131296735;
      TextView textView = (TextView) a_2.K(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SingleTextBinding((ConstraintLayout) rootView, textView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable LinearLayout parent) {
    // parent only supplies layout params here. The root is not attached to it.
    View root = inflater.inflate(2131493202, parent, false);
    int id;
    // Three lookups run in order. The first two only confirm that their views exist, and only the
    // third result is kept as textView.
    missingId: {
      id = 2131296607;
      if ((ConstraintLayout) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131297584;
      if ((TextView) a_2.K(root, id) == null) {
        break missingId;
      }

      id = 2131297620;
      TextView textView = (TextView) a_2.K(root, id);
      if (textView == null) {
        break missingId;
      }

      return new SingleTextBinding((ConstraintLayout) root, textView, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // The same root is returned whichever variant built the binding.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
