/*
 * The base holder for proposition rows. It stores the binding and listener, records the bound
 * item, installs a root click handler, and marks the root view selected or deselected. Subclasses
 * override getBinding, bind and the selection hooks, and call super so these steps still run.
 */
package app.propositions;

import app.recycler.ItemDecoration;

import app.calendar.ClickDispatcher;
import app.model.Booking;
import app.common.Deeplink;
import androidx.viewbinding.ViewBinding;
import KotlinRuntime.Intrinsics;

// -----------------------------------------------------------------------------------------
public class PropositionViewHolder extends ItemDecoration
{
    public final ViewBinding binding;
    public final ItemClickListener listener;
    /**
     * Starts as an empty Booking, so the item is non-null before the first bind.
     */
    public Deeplink item;



    // -----------------------------------------------------------------------------------------
    public PropositionViewHolder(ViewBinding binding, ItemClickListener listener)
    {
        super(binding.getRoot());
        Intrinsics.requireParam(listener, "listener");

        this.binding = binding;
        this.listener = listener;

        item = new Booking();
    }


    // -----------------------------------------------------------------------------------------
    public void bind(Deeplink item, int position, int total, int count)
    {
        this.item = item;

        // Each bind installs a new ClickDispatcher tagged 9 with this holder, replacing the root's
        // previous listener.
        getBinding().getRoot().setOnClickListener(
            new ClickDispatcher(9, this)
        );
    }


    // -----------------------------------------------------------------------------------------
    public ViewBinding getBinding()
    {
        return binding;
    }


    // -----------------------------------------------------------------------------------------
    public void onSelected()
    {
        // Goes through getBinding, so a subclass returning its own binding still has its root
        // marked.
        getBinding().getRoot().setSelected(true);
    }


    // -----------------------------------------------------------------------------------------
    public void onDeselected()
    {
        getBinding().getRoot().setSelected(false);
    }
}
