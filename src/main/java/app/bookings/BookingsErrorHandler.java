/*
 * Handles failed booking requests for the upcoming-bookings screen, and the variant given at
 * construction picks the behaviour. A failed next-bookings request (any non-zero variant) may fall
 * back to asking for waiting lists. For that second call it wires a BookingsLoadHandler with
 * variant 1 and another BookingsErrorHandler with variant 0. A failed waiting-list request
 * (variant 0) ends the chain by showing an empty result. Both paths act only while the fragment's
 * activity exists and is not destroyed and the shared loader dialog is still showing, and both put
 * the error text in an alert.
 */
package app.bookings;

import android.app.Activity;

import compat.AppDialog;
import io.ralbetia.padamvx.R;
import app.session2.AppSession;
import customer.CustomerHolder;
import functions.BiCallback;
import app.model.User;
import runtime.AbstractLambda;
import app.session.ServiceLocator;
import dialogs.DialogUtils;
import kotlin.Unit;

import java.util.ArrayList;

public final class BookingsErrorHandler extends AbstractLambda implements BiCallback {
    public final int variant;
    public final UpcomingBookingsFragment fragment;
    public final AppDialog dialog;

    public BookingsErrorHandler(UpcomingBookingsFragment fragment, AppDialog dialog, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    // Variant 0 handles a failed waiting list request, any other variant a failed next bookings request
    @Override
    public final Object invoke(Object first, Object second) {
        Object unit = Unit.INSTANCE;
        AppDialog dialog = this.dialog;
        UpcomingBookingsFragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                // The first argument is the error message and the second must be a Number, or
                // these casts throw ClassCastException.
                String error = (String) first;
                ((Number) second).intValue();
                if (fragment.R() != null) {
                    Activity activity = fragment.R();
                    Boolean destroyed;
                    if (activity != null) {
                        destroyed = activity.isDestroyed();
                    } else {
                        destroyed = null;
                    }
                    // If the loader is no longer showing, nothing is dismissed, alerted or shown,
                    // so the failure is dropped.
                    if (!destroyed && dialog.isShowing()) {
                        dialog.dismiss();
                        Activity context = fragment.R();
                        if (context != null) {
                            String label = fragment.n0(R.string.err_miscellaneous);
                            DialogUtils.showAlert(context, error, null, label, null, null, 236);
                        }
                        // Two empty lists make showResults show the empty-state view instead of
                        // the recycler.
                        UpcomingBookingsFragment.showResults(fragment, new ArrayList<>(), new ArrayList<>());
                    }
                }
                return unit;
            }
            default: {
                String error2 = (String) first;
                ((Number) second).intValue();
                if (fragment.R() != null) {
                    Activity activity2 = fragment.R();
                    Boolean destroyed2;
                    if (activity2 != null) {
                        destroyed2 = activity2.isDestroyed();
                    } else {
                        destroyed2 = null;
                    }
                    // On the waiting-list path the loader is left showing, because the
                    // waiting-list handlers created below act only while dialog.isShowing() is
                    // true.
                    if (!destroyed2 && dialog.isShowing()) {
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
                            // customerId is null only when the current customer is not a User; the
                            // id is an int, so any User yields a value, for example id 42 gives
                            // 42.
                            Integer customerId = activeCustomer != null ? Integer.valueOf(activeCustomer.id) : null;
                            if (customerId != null) {
                                ServiceLocator.getApi().getWaitingList(new BookingsLoadHandler(fragment, dialog, 1),
                                        new BookingsErrorHandler(fragment, dialog, 0));
                            } else {
                                DialogUtils.handleMissingCustomer(fragment);
                            }
                        } else {
                            dialog.dismiss();
                            UpcomingBookingsFragment.showResults(fragment, new ArrayList<>(), new ArrayList<>());
                        }
                        // The alert is shown on every path of this branch, including after the
                        // waiting-list request has been sent, so the bookings error reaches the
                        // user even if waiting lists later load.
                        Activity context2 = fragment.R();
                        if (context2 != null) {
                            String label2 = fragment.n0(R.string.err_miscellaneous);
                            DialogUtils.showAlert(context2, error2, null, label2, null, null, 236);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
