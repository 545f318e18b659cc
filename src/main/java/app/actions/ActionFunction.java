/*
 * Runs one of eight unrelated two-argument callbacks, chosen by classId, over up to three objects
 * captured at construction. The cases cover several flows: opening the change-booking propositions
 * screen after a date search, computing column offsets for a two-column grid, building the address
 * element screen content, storing server and territory parameters after a sync, handling errors
 * for the ride, cancellation and bookings screens, and fetching a booking's passengers. Each case
 * casts the captures and both arguments to the types it expects, so pairing a classId with the
 * wrong captures fails with a ClassCastException only when C runs.
 */
package app.actions;

import app.widgets.DeviceInfo;

import C.S_2;

import Db.x_2;

import Eb.n_2;
import Eb.o_2;

import H1.C_2;

import I5.f_2;

import L0.b_2;

import O.u_2;

import Qb.c_2;
import Qb.e_2;

import Rb.k_2;
import Rb.l_2;

import ui.navigation.Navigator;

import app.accountpicker.BoundReference;
import app.accountpicker.ResultCallback;

import app.api.CallbackAdapter;

import app.api.parse.BackendApi;
import app.api.parse.ErrorCallbackLambda;
import app.api.parse.HttpMethod;
import app.api.parse.ResponseParser;

import app.session.ServiceLocator;

import app.session2.AppSession;

import app.auth.AuthState;

import app.model.Booking2;
import app.model.Itinerary2;
import app.model.Passenger;

import app.config.SyncItem;
import app.config.Territory;

import app.ui.callbacks.FallbackHandler;

import app.bookings.UpcomingBookingsFragment;

import app.booking.ui.UpcomingRideView;

import app.rideinfo.ui.ErrorDialogCallback;

import cancellation.CancellationForm;

import dialogs.LoadingDialog;

import dialogs.DialogUtils;

import app.locations.LocationSelector;

import bottomsheet.p_2;

import io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity;
import io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking.ChangeBookingDateSearchActivity;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

// Two-argument callback whose behaviour is selected by classId.
public final class ActionFunction extends l_2 implements e_2 {
    /**
     * Fixed at construction; picks the branch in C, with any value other than 0 to 6 going to the
     * passenger branch.
     */
    public final int classId;
    /**
     * A LoadingDialog in cases 0, 4, 5, 6 and the default branch; padding values in case 1, the
     * nav controller in case 2 and an optional territory key in case 3.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * The first parameter goes into secondCapture and the dialog into firstCapture, so callers of
     * this overload pass the two in swapped order.
     */
    public ActionFunction(Object second, LoadingDialog dialog, Object third, int classId) {
        super(2);
        this.classId = classId;
        this.secondCapture = second;
        this.firstCapture = dialog;
        this.thirdCapture = third;
    }

    public ActionFunction(Object first, Object second, Object third, int classId) {
        super(2);
        this.classId = classId;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    @Override // Qb.e_2
    public final Object C(Object firstArg, Object secondArg) {
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        // Case 1 returns its offsets list; every other case that returns gives back this x_2.a
        // value.
        Object unit = x_2.a;
        switch (this.classId) {
            // Gets the request info and propositions once a date search ends. It dismisses the
            // dialog and writes the request's origin and destination into the shared search data
            // held by ServiceLocator. It then opens the propositions screen with the booking,
            // request id, searched date (third), picker restriction type and propositions.
            case 0:
                Booking2 requestInfo = (Booking2) firstArg;
                List list = (List) secondArg;
                k_2.f(requestInfo, "requestInfo");
                k_2.f(list, "propositions");
                ((LoadingDialog) first).dismiss();
                HashMap hashMap = new HashMap();
                ChangeBookingDateSearchActivity changeBookingDateSearchActivity = (ChangeBookingDateSearchActivity) second;
                Booking2 booking = changeBookingDateSearchActivity.booking;
                if (booking != null) {
                    hashMap.put("extra-test", booking);
                    hashMap.put("extra-request-id", requestInfo.id);
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    ServiceLocator.getReadinessCheck().searchData.departure = requestInfo.origin;
                    ServiceLocator.getReadinessCheck().searchData.destination = requestInfo.destination;
                    hashMap.put("extra-date-search", (Date) third);
                    DeviceInfo deviceInfo = changeBookingDateSearchActivity.changeTimeView;
                    if (deviceInfo != null) {
                        DeviceInfo timePicker = (DeviceInfo) deviceInfo.timePickerView;
                        if (timePicker != null) {
                            hashMap.put("extra-restriction-type", timePicker.getRestrictionType());
                            hashMap.put("extra-propositions", list);
                            DialogUtils.openScreen(Navigator.CHANGE_BOOKING_PROPOSITIONS, changeBookingDateSearchActivity, hashMap);
                            return unit;
                        }
                        // For each missing field, k_2.k is called with the field's name and then
                        // throw null follows, so navigation never goes on with a null booking,
                        // view or picker.
                        k_2.k("timePickerView");
                        throw null;
                    }
                    k_2.k("changeTimeView");
                    throw null;
                }
                k_2.k("booking");
                throw null;
            case 1:
                // Splits the grid width into two columns and returns their running end positions.
                // Unbounded width (Integer.MAX_VALUE) is rejected, because a grid inside an
                // unbounded parent would have nothing to divide.
                b_2 density = (b_2) firstArg;
                long constraints = ((L0.a_2) secondArg).a;
                k_2.f(density, "$this$null");
                if (L0.a_2.h(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
                }
                L0.j layoutDirection = L0.j.Ltr;
                S_2 paddingValues = (S_2) first;
                // The two padding values come from f_2.t and f_2.u, always read with left-to-right
                // direction, and are turned into whole pixels by density.K.
                float calculateEndPadding = f_2.t(paddingValues, layoutDirection) + f_2.u(paddingValues, layoutDirection);
                int availableWidth = L0.a_2.h(constraints) - density.K(calculateEndPadding);
                int spacing = density.K(((C.e_2) third).a());
                // Only one spacing is subtracted, since two columns have one gap between them.
                int remainingWidth = availableWidth - spacing;
                int columnWidth = remainingWidth / 2;
                // Any odd pixel goes to the first column. With remaining 961 px, columnWidth is
                // 480 and leftover is 1, giving widths [481, 480].
                int leftover = remainingWidth % 2;
                ArrayList widths = new ArrayList(2);
                for (int column = 0; column < 2; column++) {
                    widths.add(Integer.valueOf((column < leftover ? 1 : 0) + columnWidth));
                }
                ArrayList offsets = n_2.i1(widths);
                int size = offsets.size();
                // Each entry becomes itself plus the sum before it, so widths [481, 480] become
                // offsets [481, 961], which are the end edges without the spacing.
                for (int index = 1; index < size; index++) {
                    offsets.set(index, Integer.valueOf(((Number) offsets.get(index)).intValue() + ((Number) offsets.get(index - 1)).intValue()));
                }
                return offsets;
            case 2:
                u_2 composer = (u_2) firstArg;
                // When secondArg masked with 11 equals 2 and composer.x() is true, only
                // composer.P() runs and no content is built.
                if ((((Number) secondArg).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                    break;
                } else {
                    C_2 navController = (C_2) first;
                    // Binds navigateToContent to the nav controller and dismiss to the activity's
                    // navigator, then hands both, the content lambda and third to G1.a_2.c.
                    BoundReference navigateToContent = new BoundReference(0, navController, J7.i_2.class, "navigateToContent", "navigateToContent(Landroidx/navigation/NavHostController;)V", 1, 17);
                    AddressElementActivity addressElementActivity = (AddressElementActivity) second;
                    J7.j navigator = AddressElementActivity.C0(addressElementActivity).d;
                    FallbackHandler fallbackHandler = new FallbackHandler(0, navigator, J7.j.class, "dismiss", "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V", 0, 2);
                    V.a_2 content = android.support.v4.media.session.b_2.q(composer, -106257567, new J7.e_2(navController, addressElementActivity, 1));
                    G1.a_2.c((p_2) third, null, fallbackHandler, navigateToContent, content, composer, 24584, 2);
                    break;
                }
            case 3:
                // Gets the regional parameters and territory list after a sync. It fires a GET on
                // products/current/ with callbacks built from second and third, and does not wait
                // for the result before going on.
                SyncItem syncItem = (SyncItem) firstArg;
                ArrayList territoriesParams = (ArrayList) secondArg;
                k_2.f(syncItem, "regionalParams");
                k_2.f(territoriesParams, "territoriesParams");
                ServiceLocator locator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                ResultCallback resultCallback = new ResultCallback((Qb.a_2) second, 12);
                CallbackAdapter callbackAdapter = new CallbackAdapter((e_2) third, 19);
                BackendApi.sendQueryRequest(api, HttpMethod.GET, "products/current/", null, null, 0L, new ResponseParser(8, resultCallback), new ErrorCallbackLambda(callbackAdapter, 6));
                AuthState storage = AppSession.storage;
                if (storage == null) {
                    k_2.k("storage");
                    throw null;
                }
                // Saved territory JSON that fails to parse is logged and treated like no saved
                // territory.
                String savedTerritoryJson = ((SharedPreferences) storage.preferences).getString("app_current_territory_parameters", null);
                Territory savedTerritory;
                if (savedTerritoryJson != null) {
                    try {
                        savedTerritory = new Territory(new JSONObject(savedTerritoryJson));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        savedTerritory = null;
                    }
                } else {
                    savedTerritory = null;
                }
                AppSession session = AppSession.INSTANCE;
                AppSession.holder = syncItem;
                AuthState storage2 = AppSession.storage;
                if (storage2 == null) {
                    k_2.k("storage");
                    throw null;
                }
                SharedPreferences preferences = (SharedPreferences) storage2.preferences;
                preferences.edit().putString("app_server_parameters", null).apply();
                // The key is first written as null and then set to the new JSON, so its final
                // value is syncItem's JSON.
                preferences.edit().putString("app_server_parameters", syncItem.json.toString()).apply();
                // The old list is emptied before the field is replaced, so any holder of the
                // previous list reference now sees it empty.
                AppSession.territories.clear();
                AppSession.territories = territoriesParams;
                // Reselects the previously saved territory, or passes null if none was saved,
                // before any narrowing by key.
                AppSession.selectTerritory(savedTerritory != null ? savedTerritory.territoryKey : null);
                String territoryKey = (String) first;
                // If a key was captured, the territory list shrinks to just the matching
                // territory. An unknown key throws NoSuchElementException.
                if (territoryKey != null) {
                    Iterator it = AppSession.territories.iterator();
                    Territory territory;
                    do {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        territory = (Territory) it.next();
                    } while (!k_2.b(territory.territoryKey, territoryKey));
                    AppSession.territories = o_2.r0(new Territory[]{territory});
                }
                AppSession session2 = AppSession.INSTANCE;
                // A single remaining territory is selected regardless of the earlier reselection.
                if (AppSession.territories.size() == 1) {
                    AppSession.selectTerritory(((Territory) n_2.N0(AppSession.territories)).territoryKey);
                    break;
                }
                break;
            case 4:
                // The int argument is only unboxed and otherwise ignored. After the alert, the
                // ride view goes back to the bus ride layout for the itinerary in third.
                String error = (String) firstArg;
                ((Number) secondArg).intValue();
                k_2.f(error, "error");
                ((LoadingDialog) first).dismiss();
                UpcomingRideView upcomingRideView = (UpcomingRideView) second;
                Context context = upcomingRideView.context;
                String buttonText = context.getString(2131886218);
                k_2.e(buttonText, "getString(...)");
                DialogUtils.showAlert(context, error, null, buttonText, null, null, 236);
                upcomingRideView.applyBusRideLayout((Itinerary2) third);
                break;
            // Same dismiss and alert as case 4, but on the cancellation form's context. The
            // message and code are then passed to the optional callback in third.
            case 5:
                String errorMessage = (String) firstArg;
                int errorCode = ((Number) secondArg).intValue();
                k_2.f(errorMessage, "error");
                ((LoadingDialog) first).dismiss();
                Context serviceContext = (Context) ((CancellationForm) second).context;
                String dismissText = serviceContext.getString(2131886218);
                k_2.e(dismissText, "getString(...)");
                DialogUtils.showAlert(serviceContext, errorMessage, null, dismissText, null, null, 236);
                e_2 onError = (e_2) third;
                if (onError != null) {
                    onError.C(errorMessage, errorCode);
                    break;
                }
                break;
            case 6:
                String message = (String) firstArg;
                ((Number) secondArg).intValue();
                k_2.f(message, "error");
                UpcomingBookingsFragment upcomingBookingsFragment = (UpcomingBookingsFragment) second;
                // Nothing happens unless the fragment still has a host activity that is not
                // destroyed and the dialog is still showing. This keeps a late error from touching
                // a finished screen.
                if (upcomingBookingsFragment.R() != null) {
                    Activity activity = upcomingBookingsFragment.R();
                    Boolean destroyed = activity != null ? Boolean.valueOf(activity.isDestroyed()) : null;
                    k_2.c(destroyed);
                    if (!destroyed.booleanValue() && ((LoadingDialog) first).isShowing()) {
                        ((LoadingDialog) first).dismiss();
                        Activity hostActivity = upcomingBookingsFragment.R();
                        if (hostActivity != null) {
                            String closeText = upcomingBookingsFragment.n0(2131886218);
                            k_2.e(closeText, "getString(...)");
                            DialogUtils.showAlert(hostActivity, message, null, closeText, null, null, 236);
                        }
                        ArrayList emptyList = new ArrayList();
                        // Shows the list from third with an empty second list after the error.
                        UpcomingBookingsFragment.showResults(upcomingBookingsFragment, (List) third, emptyList);
                        break;
                    }
                }
                break;
            default:
                // Both arguments are only checked for non-null. The booking's passengers are then
                // fetched, with success going through the dialog and third and failure to an error
                // dialog on the activity.
                Passenger passenger = (Passenger) firstArg;
                ArrayList results = (ArrayList) secondArg;
                k_2.f(passenger, "<anonymous parameter 0>");
                k_2.f(results, "<anonymous parameter 1>");
                ServiceLocator services = ServiceLocator.instance;
                BackendApi bookingApi = ServiceLocator.getApi();
                UpcomingRideActivity upcomingRideActivity = (UpcomingRideActivity) second;
                Booking2 mBooking = upcomingRideActivity.mBooking;
                if (mBooking != null) {
                    int bookingId = mBooking.id;
                    c_2 onSuccess = (c_2) third;
                    LoadingDialog dialog = (LoadingDialog) first;
                    bookingApi.getPassengers(bookingId, new LocationSelector(dialog, 15, onSuccess), new ErrorDialogCallback(dialog, upcomingRideActivity, 2));
                    break;
                } else {
                    k_2.k("mBooking");
                    throw null;
                }
        }
        return unit;
    }
}
