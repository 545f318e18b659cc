/*
 * Renders one of the two favorite slots in the favorites list. bind switches between two layouts
 * by whether coordinates exist. An empty slot shows only the styled "to add" footer. A filled slot
 * shows the header block with a slot-specific subtitle and the address. Both cases get a
 * slot-specific icon, a tinted frame and a click listener that carries the slot's coordinates and
 * index.
 */
package app.favorites;

import L1.j0_2;

import a.a_2;

import app.binding.PhoneNumberFormBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.Coordinates;

import app.home2.ItemClickListener;

import app.ui.util2.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the view binding and listener for its whole life and re-binds the same views on each bind
 * call.
 */
public final class FavoriteViewHolder extends j0_2 {
    public final PhoneNumberFormBinding binding;
    public final FavoriteActionListener listener;

    /**
     * The root layout of the binding becomes the item view, and the listener must not be null.
     */
    public FavoriteViewHolder(PhoneNumberFormBinding phoneNumberFormBinding, FavoriteActionListener favoriteActionListener) {
        super((ConstraintLayout) phoneNumberFormBinding.rootLayout);
        Intrinsics.checkNotNullParameter(favoriteActionListener, "listener");
        this.binding = phoneNumberFormBinding;
        this.listener = favoriteActionListener;
    }

    /**
     * Position i decides the slot: 0 is the first favorite, and any other value is treated as the
     * second.
     */
    public final void bind(Coordinates coordinates, int i) {
        PhoneNumberFormBinding binding = this.binding;
        // Slot 0 and other slots get different icon drawables, so the two rows can be told apart
        // even when both are empty.
        if (i == 0) {
            ((AppCompatImageView) binding.contentView).setImageDrawable(a_2.z(((ConstraintLayout) binding.rootLayout).getContext(), 2131165717));
        } else {
            ((AppCompatImageView) binding.contentView).setImageDrawable(a_2.z(((ConstraintLayout) binding.rootLayout).getContext(), 2131165719));
        }
        // A null location means the slot is not set yet. The header block is hidden and only the
        // footer prompt is shown, so the address and subtitle views keep whatever text they had
        // before.
        if (coordinates == null) {
            TextView footerView = (TextView) binding.footerView;
            View root = (ConstraintLayout) binding.rootLayout;
            footerView.setText(root.getContext().getString(2131886396));
            TextView textView = (TextView) binding.footerView;
            Intrinsics.checkNotNullExpressionValue(textView, "tvFavoriteToAdd");
            ComposeUtils.styleLabel(textView);
            textView.setTextSize(16.0f);
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setTextColor(context.getColor(2131034155));
            ConstraintLayout constraintLayout = (ConstraintLayout) binding.headerView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "blockFavoriteSet");
            ComposeUtils.hideView(constraintLayout);
            TextView textView2 = (TextView) binding.footerView;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvFavoriteToAdd");
            ComposeUtils.showView(textView2);
        } else {
            // The subtitle text, like the icon, depends only on the slot index and not on the
            // address.
            if (i == 0) {
                ((TextView) binding.subtitleView).setText(((ConstraintLayout) binding.rootLayout).getContext().getString(2131886470));
            } else {
                ((TextView) binding.subtitleView).setText(((ConstraintLayout) binding.rootLayout).getContext().getString(2131886471));
            }
            ((TextView) binding.subtitleView).setTextSize(14.0f);
            // The address text goes into the view the binding calls submitButton, which sits
            // inside the header block shown for a set slot.
            String address = coordinates.getAddress();
            ((TextView) binding.submitButton).setText(address);
            TextView textView3 = (TextView) binding.submitButton;
            textView3.setTextSize(16.0f);
            Context context = ((ConstraintLayout) binding.rootLayout).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView3.setTextColor(context.getColor(2131034155));
            TextView textView4 = (TextView) binding.footerView;
            Intrinsics.checkNotNullExpressionValue(textView4, "tvFavoriteToAdd");
            // The footer and header are toggled in opposite directions in each branch, so exactly
            // one of them is visible after bind.
            ComposeUtils.hideView(textView4);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) binding.headerView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "blockFavoriteSet");
            ComposeUtils.showView(constraintLayout2);
        }
        // Tinted frame behind the item
        Context context = ((ConstraintLayout) binding.rootLayout).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Drawable drawable = context.getDrawable(2131165635);
        Intrinsics.checkNotNull(drawable);
        // mutate makes this drawable's state its own, so the tint below does not change other
        // views that load the same resource.
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNull(mutate);
        mutate.setTint(context.getColor(2131034176));
        ((AppCompatImageView) binding.titleView).setImageDrawable(drawable);
        ((ConstraintLayout) binding.rootLayout).setOnClickListener(new ItemClickListener(coordinates, this, i, 2));
    }
}
