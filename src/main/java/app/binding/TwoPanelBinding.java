/*
 * Holds a root layout, an empty-state block and a list, and stores the variant number the caller
 * passes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TwoPanelBinding implements ViewBinding {
  // Tells which of the layouts this binding was created from
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockEmptyView;

  @NonNull
  public final RecyclerView recyclerBookings;

  /**
   * resultSurface fills blockEmptyView and usageInputRecycler fills recyclerBookings, so the names
   * of the arguments and the fields differ.
   */
  public TwoPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout resultSurface, @NonNull RecyclerView usageInputRecycler,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.blockEmptyView = resultSurface;
    this.recyclerBookings = usageInputRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    // All three branches return rootView.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }
}
