/*
 * Binds a layout that holds one RecyclerView, either by binding a view that already exists
 * (variant 1) or by inflating a fresh one (variant 0). Each path looks the list up by its own ID.
 * If the list is absent, it throws a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.sentry.config.a_2;
import androidx.viewbinding.ViewBinding;

public final class RecyclerContentBinding implements ViewBinding {
  // Tells which of the two layouts this binding was created from
  public final int variant;

  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public RecyclerContentBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, int variant) {
    this.variant = variant;
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297396;
      RecyclerView recyclerView = (RecyclerView) a_2.K(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerContentBinding((ConstraintLayout) rootView, recyclerView, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so no parent layout params are applied to the root and it is
    // attached nowhere. The caller decides where it goes.
    View root = inflater.inflate(2131492932, null, false);
    int id;
    missingId: {
      id = 2131297394;
      RecyclerView recyclerView = (RecyclerView) a_2.K(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerContentBinding((ConstraintLayout) root, recyclerView, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both variants return the same root.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
