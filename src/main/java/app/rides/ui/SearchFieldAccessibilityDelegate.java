/*
 * Makes a search form field read as a clickable button to accessibility services. Its click action
 * carries a spoken label taken from a string resource picked by variant: one resource for 0, one
 * for 1 and one for any other value. The label is resolved through the context of the form
 * binding's root layout, so the binding must already be inflated when accessibility info is built.
 */
package app.rides.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.binding.DetailFormBinding;

import app.net.RideSearchView;

// Announces a search form field as a button with a click action label chosen by variant.
public final class SearchFieldAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Selects which label resource is used. Values other than 0 and 1 all share the default label.
     */
    public final int variant;
    public final RideSearchView form;

    public SearchFieldAccessibilityDelegate(RideSearchView form, int variant) {
        super();
        this.variant = variant;
        this.form = form;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        switch (variant) {
            case 0:
                // The superclass fills in the default node info first. The class name and
                // clickable flag then override it, so the field is announced as a button.
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setClassName("android.widget.Button");
                info.setClickable(true);
                // Action id 16 is the platform's standard click action. Giving it a label changes
                // only what is announced for a click; it does not add a new action.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, ((ConstraintLayout) ((DetailFormBinding) form.binding).rootLayout).getContext().getString(2131886108)));
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setClassName("android.widget.Button");
                info.setClickable(true);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, ((ConstraintLayout) ((DetailFormBinding) form.binding).rootLayout).getContext().getString(2131886107)));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setClassName("android.widget.Button");
                info.setClickable(true);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, ((ConstraintLayout) ((DetailFormBinding) form.binding).rootLayout).getContext().getString(2131886106)));
                return;
        }
    }
}
