package app.tutorial;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tutorial.overlay.TutorialStep;

/**
 * Places a tutorial card next to the view it explains, leaving room for the arrow between them:
 * kind 1 under the view, kind 0 above it. Posted so it runs once the card is measured.
 */
public final class ArrowPositioner implements Runnable {
    private static final int ARROW_SPACE = 48;

    public final ConstraintLayout.LayoutParams params;
    public final TutorialStep step;
    public final View focusView;
    public final TextView card;
    public final int kind;

    public ArrowPositioner(ConstraintLayout.LayoutParams params, TutorialStep step, View focusView, TextView card, int kind) {
        this.params = params;
        this.step = step;
        this.focusView = focusView;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void run() {
        int[] focus = new int[2];
        focusView.getLocationInWindow(focus);
        if (kind == 1) {
            params.topMargin = focus[1] + focusView.getHeight() + ARROW_SPACE;
        } else {
            params.topMargin = Math.max(0, focus[1] - card.getHeight() - ARROW_SPACE);
        }
        card.setLayoutParams(params);
        step.shown = true;
    }
}
