/*
 * Row holder for RequirementAdapter that keeps the row's binding, context and listener. The
 * binding's root becomes the row view. The adapter's bind step reads the label and counter
 * container from the binding and passes the context and listener to each counter view it creates.
 */
package ui.requirements;

import L1.j0_2;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SpinnerCardBinding;

import callback.RequirementListener;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementViewHolder extends j0_2 {
    public final SpinnerCardBinding binding;
    public final Context context;
    public final RequirementListener listener;

    public RequirementViewHolder(SpinnerCardBinding binding, Context context, RequirementListener listener) {
        // The binding's rootLayout must be a ConstraintLayout, since it is cast before being
        // handed to the superclass as the row view.
        super((ConstraintLayout) binding.rootLayout);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }
}
