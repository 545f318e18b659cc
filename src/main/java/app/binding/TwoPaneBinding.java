/*
 * Keeps two LinearLayout panes and a caller-supplied variant; a() returns leftPane for every
 * variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class TwoPaneBinding implements Y1.a_2 {
    // Which of the layouts sharing this class is bound
    public final int variant;

    public final LinearLayout leftPane;

    public final LinearLayout rightPane;

    /**
     * Any int is accepted for variant, since both branches of a() give the same result.
     */
    public TwoPaneBinding(LinearLayout leftPane, LinearLayout rightPane, int variant) {
        this.variant = variant;
        this.leftPane = leftPane;
        this.rightPane = rightPane;
    }

    @Override
    public final View a() {
        switch (variant) {
            case 0:
                return leftPane;
            default:
                return leftPane;
        }
    }
}
