package compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import app.common.util.DynamicHolder;

import views.ViewAnimator;

/**
 * The end of an action-mode bar's fade-out, chosen by kind: 2 hides the bar and forgets the
 * animation once it ends (owner is the action-mode callback holder of the delegate).
 */
public final class ItemHolder implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public ItemHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) ((DynamicHolder) owner).secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        ViewAnimator fade = delegate.fadeAnim;
        if (fade != null) {
            fade.setListener(null);
        }
        delegate.fadeAnim = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
