/*
 * A list holder whose item view is the binding's header ScrollView. It keeps the binding and
 * listener so that DrawerAccessibilityDelegate kinds 0 and 1 can read binding.headerView.
 */
package app.propositions;

import app.recycler.ItemDecoration;

import android.widget.ScrollView;

import KotlinRuntime.Intrinsics;
import app.binding.PhoneNumberFormBinding;

// -----------------------------------------------------------------------------------------
public final class ScrollViewHolder extends ItemDecoration
{
    public final PhoneNumberFormBinding binding;
    public final ItemClickListener listener;

    

    // -----------------------------------------------------------------------------------------
    public ScrollViewHolder(PhoneNumberFormBinding binding, ItemClickListener listener)
    {
        // The cast requires headerView to be a ScrollView, which becomes the holder's item view.
        super((ScrollView) binding.headerView);
        Intrinsics.requireParam(listener, "listener");

        this.binding = binding;
        this.listener = listener;
    }
}
