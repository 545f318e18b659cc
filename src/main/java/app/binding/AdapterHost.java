/*
 * Holds the three views of the home search block, which the caller supplies ready-made, and
 * reports the outer layout as the binding's root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;

/**
 * Binding of the home search block: its root, the requirements container and the search field.
 */
public final class AdapterHost implements ViewBinding {
  public final ConstraintLayout adapter;

  public final ConstraintLayout container;

  public final PUITextviewSearchType searchField;

  public AdapterHost(@NonNull ConstraintLayout adapter, @NonNull ConstraintLayout container,
      @NonNull PUITextviewSearchType searchField) {
    this.adapter = adapter;
    this.container = container;
    this.searchField = searchField;
  }

  /**
   * Returns adapter, the outer layout. container and searchField are only held here for direct
   * access.
   */
  @Override
  @NonNull
  public View getRoot() {
    return adapter;
  }
}
