package androidx.compose.ui.platform;

import android.view.ViewGroup;

/**
 * A change posted to a view's owner, chosen by kind: 0 takes the view of a holder (second) out of
 * its parent; 1 marks a drawing layer (owner) as having read its state again.
 */
public final class m_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object second;

    public m_2(Object owner, int kind, Object second) {
        this.owner = owner;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                android.view.View view = ((N0.i_2) second).view;
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            }
            case 1:
                // The layer read its state again: it is up to date.
                ((u0) owner).invalidated = false;
                break;
            default:
                throw new IllegalStateException("Unknown change kind " + kind);
        }
    }
}
