/*
 * Packs many unrelated orderings into one Comparator class, with sortKey choosing the branch of
 * compare. Each branch casts both elements to its own type, so the comparator must only sort
 * elements of the type its key expects, or ClassCastException follows. Many branches delegate to
 * JsonUtils.compareValues on a single field; the others compute the order inline, by subtraction,
 * by Integer.compare or by swapping arguments for descending order.
 */
package app.api;

import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Booking;
import app.model.Passenger;
import app.model.RequirementCategory;
import app.model.Vehicle;
import app.ui.compose.JsonUtils;
import categories.CategoryEntry;
import categories.CategoryRanking;
import layout.LayoutSlot;
import offers.Offer;
import ordering.OrderedEntry;
import prefetch.PrefetchTask;
import text.TextAnnotation;
import viewutil.ViewDepth;
import viewutil.ViewRegistry;

import java.util.Comparator;
import java.util.Set;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    /**
     * Selects the branch: 0 to 27 each have a case, and every other value uses the View hash-code
     * ordering in default.
     */
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.sortKey) {
            case 0:
                return JsonUtils.compareValues(((Passenger) left).getFullName(), ((Passenger) right).getFullName());
            case 1:
                return JsonUtils.compareValues(((app.common.Deeplink) left).getDepartureTime(), ((app.common.Deeplink) right).getDepartureTime());
            case 2:
                // A null C counts as true. After negation, flagged and null entries both map to
                // false and tie with each other; only an explicit false becomes true.
                Boolean flag = ((com.stripe.android.financialconnections.model.x_2) left).C;
                Boolean inverted = !(flag != null ? flag.booleanValue() : true);
                Boolean otherFlag = ((com.stripe.android.financialconnections.model.x_2) right).C;
                return JsonUtils.compareValues(inverted, !(otherFlag != null ? otherFlag.booleanValue() : true));
            case 3:
                Camera.Size size1 = (Camera.Size) left;
                Camera.Size size2 = (Camera.Size) right;
                // Arguments are swapped, so larger areas come first: a 640x480 size (307200) sorts
                // before 320x240 (76800).
                return Integer.compare(size2.height * size2.width, size1.height * size1.width);
            case 4:
                int[] range = (int[]) left;
                int[] otherRange = (int[]) right;
                // Descending by the second element, then descending by the first on ties: {10,60}
                // precedes {30,30}, which precedes {15,30}. Arrays need at least two elements.
                int maxCompare = Integer.compare(otherRange[1], range[1]);
                return maxCompare == 0 ? Integer.compare(otherRange[0], range[0]) : maxCompare;
            case 5:
                // Case-insensitive natural order; a null element throws NullPointerException.
                return ((String) left).compareToIgnoreCase((String) right);
            case 6:
                return JsonUtils.compareValues(((PropositionSet) left).date, ((PropositionSet) right).date);
            case 7:
                PrefetchTask task = (PrefetchTask) left;
                PrefetchTask other = (PrefetchTask) right;
                // Tasks with a view sort before tasks without one. Among those, immediate tasks
                // come first, then higher viewVelocity, then smaller distanceToItem. For example,
                // with velocities 5 (left) and 3 (right), diff = 3 - 5 = -2, so left comes first.
                RecyclerView taskView = task.view;
                int order = -1;
                int viewMissing = taskView == null ? 1 : 0;
                if (viewMissing != (other.view == null ? 1 : 0)) {
                    if (taskView == null) {
                        order = 1;
                    }
                    return order;
                }
                boolean immediate = task.immediate;
                if (immediate == other.immediate) {
                    int diff = other.viewVelocity - task.viewVelocity;
                    if (diff == 0) {
                        diff = task.distanceToItem - other.distanceToItem;
                        if (diff == 0) {
                            return 0;
                        }
                    }
                    return diff;
                }
                return immediate ? -1 : 1;
            case 8:
                return JsonUtils.compareValues(((RequirementCategory) left).position, ((RequirementCategory) right).position);
            case 9:
                // Negating isPrimary turns primary passengers into false and all others into true
                // before comparing.
                return JsonUtils.compareValues(!((Passenger) left).isPrimary, !((Passenger) right).isPrimary);
            case 10:
                // Same ordering as case 0.
                return JsonUtils.compareValues(((Passenger) left).getFullName(), ((Passenger) right).getFullName());
            case 11:
                // Cases 8, 11, 12 and 13 all compare position in the same way.
                return JsonUtils.compareValues(((RequirementCategory) left).position, ((RequirementCategory) right).position);
            case 12:
                return JsonUtils.compareValues(((RequirementCategory) left).position, ((RequirementCategory) right).position);
            case 13:
                return JsonUtils.compareValues(((RequirementCategory) left).position, ((RequirementCategory) right).position);
            case 14:
                // Same ordering as case 9.
                return JsonUtils.compareValues(!((Passenger) left).isPrimary, !((Passenger) right).isPrimary);
            case 15:
                return JsonUtils.compareValues(((listing.ListingEntry) left).position, ((listing.ListingEntry) right).position);
            case 16:
                return JsonUtils.compareValues(((listing.ListingSection) left).position, ((listing.ListingSection) right).position);
            case 17:
                LayoutSlot r1 = (LayoutSlot) left;
                LayoutSlot r2 = (LayoutSlot) right;
                // Ascending index by subtraction: 3 - 7 = -4 puts index 3 first.
                return r1.index - r2.index;
            case 18:
                View v1 = (View) left;
                View v2 = (View) right;
                // Ascending top edge, so views higher on screen come first.
                return v1.getTop() - v2.getTop();
            case 19:
                View v1_1 = (View) left;
                View v2_1 = (View) right;
                WeakHashMap registry = ViewRegistry.registry;
                float w1 = ViewDepth.getZ(v1_1);
                float w2 = ViewDepth.getZ(v2_1);
                // Higher Z comes first: 8.0 against 2.0 returns -1. Equal values, and any
                // comparison involving NaN, return 0.
                return w1 > w2 ? -1 : (w1 < w2 ? 1 : 0);
            case 20:
                // Arguments are swapped, giving the reverse of compareValues' order on priority.
                return JsonUtils.compareValues(((Vehicle) right).priority, ((Vehicle) left).priority);
            case 21:
                OrderedEntry entry = (OrderedEntry) left;
                OrderedEntry otherEntry = (OrderedEntry) right;
                // Ascending order value, computed by subtraction.
                return entry.order - otherEntry.order;
            case 22:
                // Both pickup times pass through the same conversion before they are compared.
                return JsonUtils.compareValues(android.support.v4.media.session.b_2.S(((Booking) left).pickupTime),
                        android.support.v4.media.session.b_2.S(((Booking) right).pickupTime));
            case 23:
                int[] ints0 = (int[]) left;
                int[] ints1 = (int[]) right;
                // Only the first element counts, in ascending order, so {2,9} and {2,1} compare
                // equal.
                return ints0[0] - ints1[0];
            case 24:
                CategoryEntry item = (CategoryEntry) left;
                Set knownCodes = CategoryRanking.KNOWN_CODES;
                // Orders by the rank CategoryRanking gives each code, not by the code text.
                return JsonUtils.compareValues(CategoryRanking.rank(item.code), CategoryRanking.rank(((CategoryEntry) right).code));
            case 25:
                return JsonUtils.compareValues(((Offer) left).amount, ((Offer) right).amount);
            case 26:
                // Natural ordering; the two elements must be mutually Comparable.
                return ((Comparable) left).compareTo((Comparable) right);
            case 27:
                return JsonUtils.compareValues(((TextAnnotation) left).start, ((TextAnnotation) right).start);
            default:
                View first = (View) left;
                View second = (View) right;
                // Identical references, including two nulls, give 0, and a null sorts first.
                // Otherwise the higher hashCode leads: hashes 10 and 4 give 4 - 10 = -6, so the
                // view with hash 10 comes first.
                if (first == second) {
                    return 0;
                } else if (first == null) {
                    return -1;
                } else if (second == null) {
                    return 1;
                } else {
                    return second.hashCode() - first.hashCode();
                }
        }
    }
}
