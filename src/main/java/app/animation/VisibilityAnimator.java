package app.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Shows and hides a view with animations; reset puts the view back to its start before showing.
 */
public final class VisibilityAnimator {
    public final View view;
    public final Animator showAnimation;
    public final Animator hideAnimation;

    public VisibilityAnimator(View view, Animator showAnimation, Animator hideAnimation) {
        this.view = view;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
    }

    public void reset() {
        view.setAlpha(0f);
    }
}
