/*
 * A global-layout listener with two roles, chosen by kind. For kind 0, it waits until the
 * PropositionSlider has holders, then selects the given proposition or the last holder and
 * unregisters from the content RecyclerView. For kind 1, it unregisters from the owner view and
 * runs a DismissableCallback. The types of owner and payload depend on kind.
 */
package app.propositions;

import app.collections.Collections3;

import app.recycler.ItemDecoration;

import app.common.Deeplink;
import callbacks.DismissableCallback;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LayoutBinding;

// -----------------------------------------------------------------------------------------
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final int kind;
    
    public final Object owner;
    public final Object payload;



    // -----------------------------------------------------------------------------------------
    public LayoutListener(Object owner, int kind, Object payload)
    {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    // -----------------------------------------------------------------------------------------
    @Override
    public final void onGlobalLayout()
    {
        switch (kind)
        {
            case 0:
            {
                PropositionSlider owner = (PropositionSlider) this.owner;
                
                // While there are no holders, the listener stays registered and tries again on the
                // next layout pass.
                if (owner.getSelected().getHolders().size() != 0)
                {
                    Deeplink payload = (Deeplink) this.payload;

                    // A null payload means no proposition was requested, so the last holder is
                    // selected.
                    if (payload != null)
                    {
                        owner.selectProposition(payload);
                    }
                    else
                    {
                        owner.onItemSelected(
                            (ItemDecoration) Collections3.last(
                                owner.getSelected().getHolders()
                            )
                        );
                    }

                    // Removal happens only after a selection, and only from the content
                    // RecyclerView's observer, so the listener must have been added to that
                    // observer.
                    ViewTreeObserver observer = (
                        (RecyclerView) ((LayoutBinding) owner.getBinding()).contentView
                    ).getViewTreeObserver();

                    observer.removeOnGlobalLayoutListener(this);
                }

                break;
            }

            case 1:
            default:
            {
                View view = (View) owner;

                ViewTreeObserver observer = view.getViewTreeObserver();

                if (observer != null)
                {
                    // Removing the listener before invoking the callback means it runs once, even
                    // if the callback causes another layout.
                    observer.removeOnGlobalLayoutListener(this);
                }

                DismissableCallback callback = (DismissableCallback) this.payload;
                callback.invoke();

                break;
            }
        }
    }
}
