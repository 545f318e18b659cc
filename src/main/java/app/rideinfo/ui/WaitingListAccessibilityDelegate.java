package app.rideinfo.ui;

import Rb.k_2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.PhoneNumberFormBinding;
import app.model.WaitingListEntry;

import io.ralbetia.padamvx.rideinfo.upcomingride.WaitingListActivity;

import l1.b_2;
import m1.g;

/**
 * Accessibility delegate for a waiting-list entry. Kind 0 labels the pickup address; any other
 * value labels the dropoff address.
 */
public final class WaitingListAccessibilityDelegate extends b_2 {
    public final int kind;
    public final WaitingListActivity activity;
    public final WaitingListEntry details;

    public WaitingListAccessibilityDelegate(WaitingListActivity waitingListActivity, WaitingListEntry waitingListEntry, int i) {
        this.kind = i;
        this.activity = waitingListActivity;
        this.details = waitingListEntry;
    }

    @Override
    public final void d(View view, g nodeInfo) {
        switch (this.kind) {
            case 0:
                k_2.f(view, "host");
                // The default node setup runs first, then the label is built from a localized
                // prefix followed by the address.
                a_3.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
                PhoneNumberFormBinding phoneNumberFormBinding = this.activity.binding;
                if (phoneNumberFormBinding != null) {
                    // Importance 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the two child text views
                    // drop out and only the host's label remains. binding must be set by now, or
                    // the branch throws.
                    nodeInfo.l(((ScrollView) phoneNumberFormBinding.headerView).getContext().getString(2131886093) + this.details.pickupAddress);
                    ((TextView) view.findViewById(2131297280)).setImportantForAccessibility(2);
                    ((TextView) view.findViewById(2131297279)).setImportantForAccessibility(2);
                    return;
                }
                k_2.k("binding");
                throw null;
            default:
                k_2.f(view, "host");
                a_3.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
                PhoneNumberFormBinding phoneNumberFormBinding2 = this.activity.binding;
                if (phoneNumberFormBinding2 != null) {
                    // This branch leaves the child text views' accessibility settings unchanged.
                    nodeInfo.l(((ScrollView) phoneNumberFormBinding2.headerView).getContext().getString(2131886092) + this.details.dropoffAddress);
                    return;
                }
                k_2.k("binding");
                throw null;
        }
    }
}
