/*
 * Receives successful booking responses for the upcoming-bookings screen, and the variant chosen
 * at construction decides how the result is treated. Variant 0 takes the next-bookings list. When
 * the territory has waiting lists enabled and the current customer is a User, it requests waiting
 * lists next and hands the bookings and loader to those handlers; otherwise it lists the bookings
 * alone. Any other variant takes a waiting-list result that follows a bookings failure, keeps only
 * PENDING entries and shows them with no bookings.
 */
package app.bookings;

import android.app.Activity;

import app.actions.ActionFunction;
import compat.AppDialog;
import app.session2.AppSession;
import customer.CustomerHolder;
import functions.ExecuteCallback;
import app.ui.lambdas.MultiActionLambda;
import app.model.User;
import app.model.WaitingListEntry;
import app.model.WaitingListStatus;
import runtime.AbstractLambda;
import app.session.ServiceLocator;
import dialogs.DialogUtils;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class BookingsLoadHandler extends AbstractLambda implements ExecuteCallback {
    public final int variant;
    public final UpcomingBookingsFragment fragment;
    public final AppDialog dialog;

    public BookingsLoadHandler(UpcomingBookingsFragment fragment, AppDialog dialog, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    // Variant 0 receives the next bookings, any other variant the waiting lists
    @Override
    public final Object invoke(Object result) {
        Object unit = Unit.INSTANCE;
        AppDialog dialog = this.dialog;
        UpcomingBookingsFragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                // This branch acts without the activity and loader checks used below, so the
                // binding must still exist when the disabled path reaches populateList.
                List nextBookings = (List) result;
                AppSession session = AppSession.INSTANCE;
                if (AppSession.currentTerritory.getWaitingList().getEnabled()) {
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    CustomerHolder currentUser = ServiceLocator.currentCustomer;
                    User activeCustomer;
                    if (currentUser instanceof User) {
                        activeCustomer = (User) currentUser;
                    } else {
                        activeCustomer = null;
                    }
                    // Null only when the current customer is not a User, which sends control to
                    // handleMissingCustomer instead of a request.
                    Integer customerId = activeCustomer != null ? Integer.valueOf(activeCustomer.id) : null;
                    if (customerId != null) {
                        // The loader is not dismissed here; it goes to both waiting-list handlers
                        // together with the bookings list.
                        ServiceLocator.getApi().getWaitingList(new MultiActionLambda(fragment, dialog, nextBookings, 11),
                                new ActionFunction(fragment, dialog, nextBookings, 6));
                    } else {
                        DialogUtils.handleMissingCustomer(fragment);
                    }
                } else {
                    // With waiting lists disabled, the loader is closed and the bookings are
                    // listed with an empty waiting-list list.
                    dialog.dismiss();
                    fragment.populateList(nextBookings, new ArrayList<>());
                }
                return unit;
            }
            default: {
                Iterable waitingLists = (List) result;
                if (fragment.R() != null) {
                    Activity activity = fragment.R();
                    Boolean destroyed;
                    if (activity != null) {
                        destroyed = activity.isDestroyed();
                    } else {
                        destroyed = null;
                    }
                    if (!destroyed && dialog.isShowing()) {
                        dialog.dismiss();
                        ArrayList pending = new ArrayList<>();
                        // Every element must be a WaitingListEntry or the cast throws; from three
                        // entries of which two are PENDING, those two are kept in their original
                        // order.
                        for (Object entry : waitingLists) {
                            if (((WaitingListEntry) entry).status == WaitingListStatus.PENDING) {
                                pending.add(entry);
                            }
                        }
                        // No bookings are passed, so when no entry is pending showResults shows
                        // the empty-state view.
                        UpcomingBookingsFragment.showResults(fragment, new ArrayList<>(), pending);
                    }
                }
                return unit;
            }
        }
    }
}
