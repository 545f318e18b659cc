/*
 * Turns an incoming deeplink into an action: forwarding to the main screen, building a ride
 * search, looking up a search request or booking from the backend, opening password reset, or
 * completing an OAuth login or logout. The link arrives in one of two ways. It can be a URI on the
 * launching intent, or a path and data map already placed in intent extras. onCreate picks the
 * DeeplinkType by matching its path against the URI's last path segment (or host) or against the
 * "extra-deeplink-path" extra, and falls back to SEARCH when nothing matches. It handles OAuth
 * redirects inline and hands every other type to dispatch, which branches on the type's ordinal
 * and checks the parameter count against the type's declared parameter list. A dispatch branch
 * that leaves the activity running clears shouldFinish; when the flag stays set, the activity
 * finishes at the end of dispatch.
 */
package io.ralbetia.padamvx.navigation.deeplinks;

import app.continuations.CallbackAdapter;
import app.continuations.ComponentHolder;
import app.continuations.NotificationCallback;

import app.api.ClickAdapter;
import app.api.DateMode;
import app.api.TimeDirection;
import app.api.RideInfoSource;
import app.api.SearchResetFunction;
import app.api.RideSearchData;
import app.api.PropositionRepository;

import app.accountpicker.RequestCallback;

import Eb.n_2;
import Eb.o_2;

import app.model.PlaceInfo;

import app.api.parse.ErrorCallbackLambda;
import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;

import Rb.t_2;
import Rb.v_2;

import app.session.ServiceLocator;

import deeplink.DeeplinkType;
import app.login.OAuthLoginCallback;
import app.login.PairFormatter;
import deeplink.ErrorListener;
import deeplink.PlaceResolveListener;
import deeplink.GeocodeListener;

import ui.navigation.BaseActivity;
import ui.navigation.Navigator;

import app.session2.AppSession;

import app.model.Coordinates;

import app.common.Deeplink;

import app.collections.ListUtils;

import app.userinfo.listeners.SentryCallbacks;

import app.dispatch.DispatchLambda;

import app.listeners.GeocodeClient;

import searchrequest.SearchRequestCallback;

import app.auth.AuthActionHandler;
import app.auth.PendingRequests;
import app.auth.model.AuthorizationRequestJson;

import app.auth.service.AuthService;

import app.auth.state.AuthState;

import dialogs.DialogUtils;

import text.MessageBuilder;

import text.Concat;

import util.Checks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.EndSessionRequest;
import net.openid.appauth.EndSessionResponse;
import net.openid.appauth.TokenRequest;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import io.ralbetia.padamvx.MainActivity;
import io.sentry.D0_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routing activity with no state of its own beyond the empty screen name. Each route either hands
 * the link to a Navigator screen, starts a request whose callbacks receive this activity, passes
 * it to the OAuth helper stored in MainActivity.contractHelper, or finishes.
 */
public final class DeeplinkDispatcher extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Always the empty string, set in the constructor; getScreenName reports it.
     */
    public final String path;

    public DeeplinkDispatcher() {
        super(true, false);
        this.path = "";
    }

    // Applies the search parameters once both places have been resolved
    public static final void applyWhenResolved(DeeplinkDispatcher dispatcher, int resolvedCount,
            RideSearchData rideSearchData, HashMap hashMap) {
        // Only the exact value 2 triggers the apply. For example, after the departure resolves the
        // count is 1 and nothing happens. After the destination resolves it is 2, and the link's
        // time and passenger values are written into rideSearchData.
        if (resolvedCount == 2) {
            applySearchParameters(rideSearchData, hashMap);
        }
    }

    /**
     * Linear scan that returns the first Deeplink whose getId equals id. When no element matches,
     * the result comes from n_2.N0(list) instead.
     */
    public static final Deeplink findById(DeeplinkDispatcher dispatcher, int id, List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Deeplink deeplink = (Deeplink) iterator.next();
            if (deeplink.getId() == id) {
                return deeplink;
            }
        }
        return (Deeplink) n_2.N0(list);
    }

    /**
     * Returns a new one-entry map, or null rather than an empty map when value is null.
     */
    public static final HashMap mapOrNull(DeeplinkDispatcher dispatcher, String key, Object value) {
        HashMap hashMap;
        if (value != null) {
            hashMap = new HashMap<>();
            hashMap.put(key, value);
        } else {
            hashMap = null;
        }
        return hashMap;
    }

    /**
     * Writes the link's time and passenger count into rideSearchData. The departure time is tried
     * first, and the arrival time is used only when the departure value is absent or unparseable.
     * result doubles as a flag: Unit means a departure date was set, and null means the arrival
     * time should be tried.
     */
    public static void applySearchParameters(RideSearchData rideSearchData, HashMap hashMap) {
        Unit result = Unit.INSTANCE;
        Object departureValue = hashMap.get("requested_departure_time");
        String str2 = departureValue instanceof String ? (String) departureValue : null;
        if (str2 != null) {
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Object obj = null;
            // Patterns are tried in order, and the first one that parses ends the loop; a
            // ParseException just moves on to the next. The formatter's zone is set to UTC so that
            // the last pattern, which takes 'Z' as a literal character, reads the time as UTC
            // rather than device time.
            Iterator it = o_2.v0(new String[]{"yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ", "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"}).iterator();
            while (it.hasNext()) {
                String str3 = (String) it.next();
                try {
                    DateFormat simpleDateFormat = new SimpleDateFormat(str3);
                    simpleDateFormat.setTimeZone(timeZone);
                    obj = simpleDateFormat.parse(str2);
                    break;
                } catch (ParseException unused) {
                    // try the next pattern
                }
            }
            // obj stays null only if every pattern failed. In that case the departure attempt is
            // abandoned and result becomes null, so the arrival time is tried.
            if (obj != null) {
                rideSearchData.dates = ListUtils.listOf(obj);
                rideSearchData.dateMode = DateMode.DATE;
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        // Reached when there was no departure string or no pattern could parse it.
        if (result == null) {
            Object arrivalValue = hashMap.get("requested_arrival_time");
            String str4 = arrivalValue instanceof String ? (String) arrivalValue : null;
            if (str4 != null) {
                TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
                Object obj = null;
                Iterator it2 = o_2.v0(new String[]{"yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ", "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"}).iterator();
                while (it2.hasNext()) {
                    String str5 = (String) it2.next();
                    try {
                        DateFormat simpleDateFormat2 = new SimpleDateFormat(str5);
                        simpleDateFormat2.setTimeZone(timeZone2);
                        obj = simpleDateFormat2.parse(str4);
                        break;
                    } catch (ParseException unused2) {
                        // try the next pattern
                    }
                }
                // An arrival time that no pattern parses is dropped silently, and dates, dateMode
                // and timeDirection keep whatever values the RideSearchData already had. A parsed
                // one also switches timeDirection to ARRIVAL.
                if (obj != null) {
                    rideSearchData.dates = ListUtils.listOf(obj);
                    rideSearchData.timeDirection = TimeDirection.ARRIVAL;
                    rideSearchData.dateMode = DateMode.DATE;
                }
            }
        }
        Object passengersValue = hashMap.get("passengers_number");
        String str = passengersValue instanceof String ? (String) passengersValue : null;
        // passengers_number must be a decimal string. Integer.parseInt throws
        // NumberFormatException on anything else, including an empty value, and nothing in this
        // method catches it.
        if (str != null) {
            rideSearchData.setPassengers(Integer.parseInt(str), new SearchResetFunction(rideSearchData, 1),
                    new ClickAdapter(13, rideSearchData));
        } else {
            // Without a passenger count, the search data is instead stored on the
            // PropositionRepository obtained from ServiceLocator. The passenger branch does not
            // make that assignment here.
            PropositionRepository readinessCheck = ServiceLocator.getReadinessCheck();
            readinessCheck.searchData = rideSearchData;
        }
    }

    // Keeps only the entries whose key is one of the deeplink's expected parameters
    public static HashMap filterParameters(DeeplinkType deeplinkType, HashMap hashMap) {
        HashMap filtered = new HashMap<>();
        if (!hashMap.isEmpty()) {
            // Nested loop that compares each entry's key with every name in
            // deeplinkType.parameters and copies only matching keys with their values. For
            // example, the map {territory=x, foo=y} checked against a parameter list containing
            // territory but not foo keeps only territory.
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                ArrayList parameters = deeplinkType.parameters;
                int size = parameters.size();
                for (int i = 0; i < size; i++) {
                    Object key = entry.getKey();
                    if (Intrinsics.areEqual(key, parameters.get(i))) {
                        Object value = entry.getValue();
                        // A kept key whose value is null makes checkNotNull throw instead of
                        // copying the entry.
                        Intrinsics.checkNotNull(value);
                        filtered.put(key, value);
                    }
                }
            }
        }
        return filtered;
    }

    /**
     * The first four types are chosen by deeplinkType.ordinal(), so the enum's declaration order
     * decides which branch a type reaches. RESET_PASSWORD is matched by identity, and any other
     * type is finished. shouldFinish is a Ref so that the booking branch can hand the same mutable
     * flag to NotificationCallback.
     */
    public final void dispatch(DeeplinkType deeplinkType, HashMap hashMap, String url) {
        Ref.BooleanRef shouldFinish = new Ref.BooleanRef();
        shouldFinish.element = true;
        int ordinal = deeplinkType.ordinal();
        ArrayList parameters = deeplinkType.parameters;
        if (ordinal == 0) {
            // Ordinal 0 requires exactly as many entries as the type declares parameters. A link
            // with one parameter too few or too many falls through, and the activity finishes.
            if (hashMap != null && hashMap.size() == parameters.size()) {
                navigateTo(deeplinkType, filterParameters(deeplinkType, hashMap));
                shouldFinish.element = false;
            }
        } else if (ordinal == 1) {
            // Ordinal 1 accepts between 2 and parameters.size() - 2 entries. For example, with
            // twelve declared parameters a link carrying 2 to 10 of them passes, while one
            // carrying 1 or 11 does not.
            if (hashMap != null && hashMap.size() >= 2 && hashMap.size() <= parameters.size() - 2) {
                ArrayList missing = new ArrayList<>();
                Object o = hashMap.get("departure_latitude");
                String departureLatitude = o instanceof String ? (String) o : null;
                Object o1 = hashMap.get("departure_longitude");
                String departureLongitude = o1 instanceof String ? (String) o1 : null;
                Object o2 = hashMap.get("destination_latitude");
                String destinationLatitude = o2 instanceof String ? (String) o2 : null;
                Object o3 = hashMap.get("destination_longitude");
                String destinationLongitude = o3 instanceof String ? (String) o3 : null;
                Object o4 = hashMap.get("territory");
                String territory = o4 instanceof String ? (String) o4 : null;
                // Coordinates must come in pairs. Each half that is present without its partner
                // adds the partner's name to missing, with presence decided by Checks.isPresent.
                if (Checks.isPresent(departureLatitude) && !Checks.isPresent(departureLongitude)) {
                    missing.add("departure_longitude");
                }
                if (!Checks.isPresent(departureLatitude) && Checks.isPresent(departureLongitude)) {
                    missing.add("departure_latitude");
                }
                if (Checks.isPresent(destinationLatitude) && !Checks.isPresent(destinationLongitude)) {
                    missing.add("destination_longitude");
                }
                if (!Checks.isPresent(destinationLatitude) && Checks.isPresent(destinationLongitude)) {
                    missing.add("destination_latitude");
                }
                // territory is demanded only when the session holds more than one territory; with
                // a single territory an absent value is accepted.
                if ((territory == null || territory.length() == 0) && Checks.isEnabled(AppSession.territories.size() > 1)) {
                    missing.add("territory");
                }
                Set entries = hashMap.entrySet();
                n_2.U0(entries, ",\n", null, null, PairFormatter.KEY_VALUE, 30);
                String missingNames = n_2.U0(missing, ",", null, null, null, 62);
                Set entries1 = hashMap.entrySet();
                String payload = n_2.U0(entries1, ",\n", null, null, PairFormatter.JSON_FIELD, 30);
                // The warning text lists the missing names, the raw URL and every received entry.
                // It is built on every pass but only handed on when missing is non-empty, and a
                // missing parameter never stops the search below.
                String message = MessageBuilder.build(
                        new StringBuilder("Warning! Missing the following mandatory parameters in deeplink: ")
                                .append(missingNames).append(" \n             \nURL: ").append(url)
                                .append("\n \nPayload:  {\n"),
                        payload, "\n}");
                if (!missing.isEmpty()) {
                    D0_2.a(message, new SentryCallbacks(8));
                }
                Object o5 = hashMap.get("departure_address");
                String s11 = o5 instanceof String ? (String) o5 : null;
                Object o6 = hashMap.get("destination_address");
                String s12 = o6 instanceof String ? (String) o6 : null;
                Object o7 = hashMap.get("departure_latitude");
                String s13 = o7 instanceof String ? (String) o7 : null;
                Object o8 = hashMap.get("departure_longitude");
                String s14 = o8 instanceof String ? (String) o8 : null;
                Object o9 = hashMap.get("destination_latitude");
                String s15 = o9 instanceof String ? (String) o9 : null;
                Object o10 = hashMap.get("destination_longitude");
                String s16 = o10 instanceof String ? (String) o10 : null;
                // The search proceeds when any one usable place source is present: both addresses,
                // the departure coordinate pair, or the destination coordinate pair. A link with
                // only a departure address matches none of these, so shouldFinish stays true and
                // the activity finishes.
                if (Checks.isPresent(s11) && Checks.isPresent(s12) || Checks.isPresent(s13) && Checks.isPresent(s14)
                        || Checks.isPresent(s15) && Checks.isPresent(s16)) {
                    RideSearchData rideSearchData = new RideSearchData();
                    // One count for both places: the link's time and passengers are applied once both are resolved.
                    t_2 resolved = new t_2();
                    // placeInfo is created together with departure; destination is created later,
                    // just before its own values are read.
                    rideSearchData.departure = new Coordinates();
                    rideSearchData.placeInfo = new PlaceInfo();
                    Object o11 = hashMap.get("departure_latitude");
                    String s17 = o11 instanceof String ? (String) o11 : null;
                    Object o12 = hashMap.get("departure_longitude");
                    String s18 = o12 instanceof String ? (String) o12 : null;
                    Object o13 = hashMap.get("departure_display_name");
                    String s19 = o13 instanceof String ? (String) o13 : null;
                    Object o14 = hashMap.get("departure_address");
                    String s20 = o14 instanceof String ? (String) o14 : null;
                    // Coordinates take precedence over an address. Without an address, the stored
                    // address is built by Concat.of from the two coordinate strings and "&". The
                    // label prefers the display name and then the address.
                    if (Checks.isPresent(s17) && Checks.isPresent(s18)) {
                        RideInfoSource departure = rideSearchData.departure;
                        departure.getCoordinates().latitude = Double.parseDouble(s17);
                        departure.getCoordinates().longitude = Double.parseDouble(s18);
                        departure.getCoordinates().setAddress(s20 == null ? Concat.of(s17, "&", s18) : s20);
                        if (s19 != null) {
                            departure.getCoordinates().label = s19;
                        } else if (s20 != null) {
                            departure.getCoordinates().label = s20;
                        } else {
                            // A reverse geocode starts only when there is neither a display name
                            // nor an address. Both PlaceResolveListener instances, variants 0 and
                            // 1, receive the shared resolved object and the raw map, so the link's
                            // time and passenger values are still available when a place comes
                            // back.
                            ServiceLocator.getSecureStore().reverseGeocode(
                                    new LatLng(Double.parseDouble(s17), Double.parseDouble(s18)),
                                    new PlaceResolveListener(rideSearchData, resolved, this, hashMap, 0),
                                    new PlaceResolveListener(resolved, this, rideSearchData, hashMap, 1));
                        }
                    } else if (Checks.isPresent(s20)) {
                        // With no coordinate pair, a non-blank departure address is
                        // forward-geocoded instead. GeocodeListener also receives the address
                        // text.
                        GeocodeClient geocodeClient = ServiceLocator.getSecureStore();
                        geocodeClient.geocode(s20, new GeocodeListener(rideSearchData, s20, resolved, this, hashMap, 0),
                                new PlaceResolveListener(resolved, this, rideSearchData, hashMap, 2));
                    }
                    Object o15 = hashMap.get("destination_latitude");
                    String s21 = o15 instanceof String ? (String) o15 : null;
                    Object o16 = hashMap.get("destination_longitude");
                    String s22 = o16 instanceof String ? (String) o16 : null;
                    Object o17 = hashMap.get("destination_display_name");
                    String s23 = o17 instanceof String ? (String) o17 : null;
                    Object o18 = hashMap.get("destination_address");
                    String s24 = o18 instanceof String ? (String) o18 : null;
                    rideSearchData.destination = new Coordinates();
                    // Follows the same precedence as the departure: coordinates first, then
                    // display name or address for the label, otherwise a geocode. Listener
                    // variants 3 to 5 belong to the destination side.
                    if (Checks.isPresent(s21) && Checks.isPresent(s22)) {
                        RideInfoSource destination = rideSearchData.destination;
                        destination.getCoordinates().latitude = Double.parseDouble(s21);
                        destination.getCoordinates().longitude = Double.parseDouble(s22);
                        destination.getCoordinates().setAddress(s24 == null ? Concat.of(s21, "&", s22) : s24);
                        if (s23 != null) {
                            destination.getCoordinates().label = s23;
                        } else if (s24 != null) {
                            destination.getCoordinates().label = s24;
                        } else {
                            ServiceLocator.getSecureStore().reverseGeocode(
                                    new LatLng(Double.parseDouble(s21), Double.parseDouble(s22)),
                                    new PlaceResolveListener(rideSearchData, resolved, this, hashMap, 3),
                                    new PlaceResolveListener(resolved, this, rideSearchData, hashMap, 4));
                        }
                    } else if (Checks.isPresent(s24)) {
                        GeocodeClient geocodeClient = ServiceLocator.getSecureStore();
                        geocodeClient.geocode(s24, new GeocodeListener(rideSearchData, s24, resolved, this, hashMap, 1),
                                new PlaceResolveListener(resolved, this, rideSearchData, hashMap, 5));
                    }
                    // When at least one side was given as coordinates, time and passengers are
                    // applied immediately without waiting for geocoding. A search built only from
                    // two addresses skips this call.
                    if (Checks.isPresent(s17) && Checks.isPresent(s18) || Checks.isPresent(s21) && Checks.isPresent(s22)) {
                        applySearchParameters(rideSearchData, hashMap);
                    }
                    // The main screen opens at once with the filtered parameters, even while
                    // geocoding may still be running. navigateTo receives only the map;
                    // rideSearchData is not passed along.
                    shouldFinish.element = false;
                    navigateTo(deeplinkType, filterParameters(deeplinkType, hashMap));
                }
            }
        } else if (ordinal == 2) {
            // Ordinal 2 requires the exact parameter count and non-blank request_id and
            // proposition_id. The ids are sent in a POST to get-search-request, renamed to
            // search_request_id and customer_proposition_id.
            if (hashMap != null && hashMap.size() == parameters.size()) {
                DispatchLambda dispatchLambda = new DispatchLambda(this, 6, deeplinkType);
                v_2 requestState = new v_2();
                Object o = hashMap.get("request_id");
                String requestId = o instanceof String ? (String) o : null;
                Object o1 = hashMap.get("proposition_id");
                String propositionId = o1 instanceof String ? (String) o1 : null;
                Object o2 = hashMap.get("request_id");
                String s4 = o2 instanceof String ? (String) o2 : null;
                Object o3 = hashMap.get("proposition_id");
                String s5 = o3 instanceof String ? (String) o3 : null;
                if (Checks.isPresent(s4) && Checks.isPresent(s5)) {
                    BackendApi backendApi = ServiceLocator.getApi();
                    SearchRequestCallback onSuccess = new SearchRequestCallback(this, propositionId, requestState,
                            dispatchLambda, 1);
                    ErrorListener onError = new ErrorListener(requestState, this, dispatchLambda, 1);
                    HashMap body = new HashMap<>();
                    body.put("search_request_id", requestId);
                    body.put("customer_proposition_id", propositionId);
                    // The activity stays open until SearchRequestCallback or ErrorListener handles
                    // the reply; both share requestState and dispatchLambda.
                    BackendApi.request(backendApi, HttpMethod.POST, "get-search-request", null, body, false,
                            new CallbackAdapter(onSuccess, 12), new ErrorCallbackLambda(onError, 19), 116);
                    shouldFinish.element = false;
                }
            }
        } else if (ordinal == 3) {
            // Ordinal 3 takes exactly one entry, booking_id or reservation_id. Because the map has
            // size 1, only one of them can be present, and the reservation id is used only when
            // booking_id is absent. For example, booking_id=42 yields 42, while booking_id=abc
            // yields no number.
            if (hashMap != null && hashMap.size() == 1) {
                Object o = hashMap.get("booking_id");
                String bookingId = o instanceof String ? (String) o : null;
                Object o1 = hashMap.get("reservation_id");
                String reservationId = o1 instanceof String ? (String) o1 : null;
                if (bookingId == null) {
                    bookingId = reservationId;
                }
                Integer number;
                if (bookingId != null) {
                    // A non-numeric id gives no number, so the link is rejected.
                    try {
                        number = Integer.parseInt(bookingId);
                    } catch (NumberFormatException e) {
                        number = null;
                    }
                } else {
                    number = null;
                }
                if (number != null) {
                    int intValue = number;
                    NotificationCallback onDone = new NotificationCallback(this, deeplinkType, shouldFinish, 26);
                    v_2 requestState = new v_2();
                    // The parsed id goes to RequestCallback, which shares requestState with
                    // ErrorListener and reports through onDone. This branch does not clear
                    // shouldFinish; NotificationCallback receives the same Ref.
                    ServiceLocator.getApi().getNextBookings(1,
                            new RequestCallback(intValue, requestState, this, onDone, 3),
                            new ErrorListener(requestState, this, onDone, 0));
                }
            }
        } else if (deeplinkType == DeeplinkType.RESET_PASSWORD) {
            // The reset e-mail's link opens the reset screen with its token, in place of this one.
            if (hashMap != null && hashMap.get("token") != null) {
                // A link without a token does nothing here and is finished by the shouldFinish
                // check below.
                DialogUtils.navigate(Navigator.RESET_PASSWORD, this, filterParameters(deeplinkType, hashMap));
            }
        } else {
            // Types that dispatch does not handle are finished straight away.
            DialogUtils.finishActivity(this);
        }
        // Every branch reaches this check. The flag is still true unless the branch handed the
        // link to a screen or a pending request.
        if (shouldFinish.element) {
            DialogUtils.finishActivity(this);
        }
    }

    public final void navigateTo(DeeplinkType deeplinkType, HashMap data) {
        HashMap hashMap;
        // Empty or null data opens Navigator.MAIN with no extras at all, which also drops the path
        // and the login flag.
        if (data == null || data.isEmpty()) {
            hashMap = null;
        } else {
            hashMap = new HashMap();
            // These keys are the ones onCreate reads. A dispatcher started with these extras
            // therefore re-dispatches by path instead of parsing a URI.
            hashMap.put("extra-deeplink-path", deeplinkType.path);
            hashMap.put("extra-deeplink-required_login", deeplinkType.requiredLogin);
            hashMap.put("extra-deeplink-data", data);
        }
        DialogUtils.navigate(Navigator.MAIN, this, hashMap);
    }

    @Override
    public final String getScreenName() {
        return this.path;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // There are two entry routes, and extras carrying a non-empty extra-deeplink-path take
        // precedence over the intent's data URI. unit records whether a link was handled, and a
        // null unit at the end finishes the activity.
        super.onCreate(bundle);
        HashMap extraHashmap = getExtraHashMap();
        Object unit = null;
        boolean hasPath;
        if (extraHashmap != null) {
            Object pathValue = extraHashmap.get("extra-deeplink-path");
            String lastPathSegment = pathValue instanceof String ? (String) pathValue : null;
            hasPath = lastPathSegment != null && lastPathSegment.length() != 0;
        } else {
            hasPath = false;
        }
        if (hasPath) {
            HashMap extraHashmap2 = getExtraHashMap();
            if (extraHashmap2 != null) {
                Object pathValue = extraHashmap2.get("extra-deeplink-path");
                String str13 = pathValue instanceof String ? (String) pathValue : null;
                if (str13 != null) {
                    // An unknown path falls back to SEARCH rather than being rejected.
                    DeeplinkType value = DeeplinkType.SEARCH;
                    for (DeeplinkType candidate : DeeplinkType.values()) {
                        if (Intrinsics.areEqual(candidate.path, str13)) {
                            value = candidate;
                            break;
                        }
                    }
                    HashMap data = null;
                    HashMap extraHashmap3 = getExtraHashMap();
                    if (extraHashmap3 != null) {
                        Object obj = extraHashmap3.get("extra-deeplink-data");
                        // extra-deeplink-data must be a HashMap. Anything else leaves data null,
                        // which every branch of dispatch refuses.
                        if (obj instanceof HashMap) {
                            data = (HashMap) obj;
                        }
                    }
                    // The path string goes where dispatch expects the URL, so any warning built on
                    // this route shows the path instead.
                    dispatch(value, data, str13);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    DialogUtils.finishActivity(this);
                }
            }
        } else {
            Uri uri = getIntent().getData();
            // A URI that is missing or has no scheme is not handled, and the activity finishes.
            if (uri != null && uri.getScheme() != null) {
                String lastPathSegment = uri.getLastPathSegment();
                // When the URI has no path, its host is matched against the type paths instead.
                if (lastPathSegment == null) {
                    lastPathSegment = uri.getHost();
                }
                DeeplinkType deeplinkType = DeeplinkType.SEARCH;
                if (lastPathSegment != null) {
                    for (DeeplinkType candidate : DeeplinkType.values()) {
                        if (Intrinsics.areEqual(candidate.path, lastPathSegment)) {
                            deeplinkType = candidate;
                            break;
                        }
                    }
                }
                HashMap data = new HashMap();
                // Each query parameter becomes a String entry. For a repeated name,
                // getQueryParameter returns its first value.
                for (String key : uri.getQueryParameterNames()) {
                    if (key != null) {
                        data.put(key, uri.getQueryParameter(key));
                    }
                }
                // An empty map becomes null so that dispatch's null checks reject links without
                // parameters.
                if (data.isEmpty()) {
                    data = null;
                }
                // OAuth redirects bypass dispatch. The login branch rebuilds the authorization
                // response from the redirect and starts the code exchange.
                if (deeplinkType == DeeplinkType.OAUTH_LOGIN) {
                    Intent intent2 = getIntent();
                    // intent3 copies the data, action and extras so the response JSON can be added
                    // without changing the launching intent.
                    Intent intent3 = new Intent();
                    intent3.setData(intent2.getData());
                    intent3.setAction(intent2.getAction());
                    Bundle extras = intent2.getExtras();
                    if (extras != null) {
                        intent3.putExtras(extras);
                    }
                    Uri data3 = intent3.getData();
                    String queryParameter = data3 != null ? data3.getQueryParameter("code") : null;
                    Uri data4 = intent3.getData();
                    String queryParameter2 = data4 != null ? data4.getQueryParameter("state") : null;
                    // Both code and state are required. state is the key under which the pending
                    // AuthorizationRequest was stored, and the entry is removed once found, so a
                    // second redirect with the same state finds nothing and is ignored.
                    if (queryParameter != null && queryParameter2 != null) {
                        ConcurrentHashMap pendingRequests = PendingRequests.requests;
                        Object pending = pendingRequests.get(queryParameter2);
                        // An entry may be an AuthorizationRequestJson wrapper or a bare
                        // AuthorizationRequest; a value of any other type fails the cast with
                        // ClassCastException.
                        AuthorizationRequest authorizationRequest = pending instanceof AuthorizationRequestJson ? ((AuthorizationRequestJson) pending).request : (AuthorizationRequest) pending;
                        if (authorizationRequest != null) {
                            pendingRequests.remove(queryParameter2);
                        }
                        if (authorizationRequest != null) {
                            LinkedHashMap additionalParameters = new LinkedHashMap<>();
                            q8.r.h(queryParameter, "authorizationCode must not be empty");
                            q8.r.h(queryParameter2, "state must not be empty");
                            // The response carries the stored request, the state and the code,
                            // with no additional parameters. It is serialized into intent3 under
                            // the AppAuth extra key and deserialized again below.
                            String jSONObject = new AuthorizationResponse.Builder(authorizationRequest).setState(queryParameter2)
                                    .setAuthorizationCode(queryParameter)
                                    .setAdditionalParameters(additionalParameters).build().jsonSerialize().toString();
                            intent3.putExtra("net.openid.appauth.AuthorizationResponse", jSONObject);
                            // The helper held in MainActivity.contractHelper is created on demand,
                            // using this activity as its Context.
                            if (MainActivity.contractHelper == null) {
                                MainActivity.contractHelper = new ComponentHolder((Context) this);
                            }
                            ComponentHolder componentHolder2 = MainActivity.contractHelper;
                            if (componentHolder2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ralbetiaOAuth");
                                throw null;
                            }
                            OAuthLoginCallback oAuthLoginCallback = new OAuthLoginCallback(this, 1);
                            AuthorizationResponse authorizationResponse;
                            if (!intent3.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                                authorizationResponse = null;
                            } else {
                                try {
                                    authorizationResponse = AuthorizationResponse.jsonDeserialize(
                                            intent3.getStringExtra("net.openid.appauth.AuthorizationResponse"));
                                } catch (JSONException e) {
                                    throw new IllegalArgumentException("Intent contains malformed auth response", e);
                                }
                            }
                            // fromIntent reads any AuthorizationException found in intent3, which
                            // carries whatever the copied extras held.
                            AuthorizationException fromIntent = AuthorizationException.fromIntent(intent3);
                            if (authorizationResponse != null) {
                                AuthState authState = (AuthState) componentHolder2.authState;
                                if (authState == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("authState");
                                    throw null;
                                }
                                q8.r.e("exactly one of authResponse or authException should be non-null",
                                        fromIntent == null);
                                AuthorizationRequest request = authorizationResponse.request;
                                if (fromIntent != null) {
                                    if (fromIntent.type == 1) {
                                        authState.authorizationException = fromIntent;
                                    }
                                } else {
                                    // A successful response replaces the stored one and clears
                                    // refreshToken and any earlier authorizationException in the
                                    // shared AuthState.
                                    authState.lastAuthorizationResponse = authorizationResponse;
                                    authState.refreshToken = null;
                                    authState.authorizationException = null;
                                    if (authorizationResponse.scope == null) {
                                        String requestScope = request.scope;
                                    }
                                }
                                AuthService authService = (AuthService) componentHolder2.authService;
                                if (authService == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("authService");
                                    throw null;
                                }
                                Map emptyMap = Collections.emptyMap();
                                q8.r.g(emptyMap, "additionalExchangeParameters cannot be null");
                                String str14 = authorizationResponse.authorizationCode;
                                // The code exchange needs the authorization code and the request's
                                // configuration, client id and redirect URI. A missing code or
                                // redirect URI throws before any token request is made.
                                if (str14 == null) {
                                    throw new IllegalStateException("authorizationCode not available for exchange request");
                                }
                                AuthorizationServiceConfiguration serviceConfiguration = request.configuration;
                                Objects.requireNonNull(serviceConfiguration);
                                String clientId = request.clientId;
                                q8.r.f(clientId, "clientId cannot be null or empty");
                                new LinkedHashMap<>();
                                q8.r.f("authorization_code", "grantType cannot be null or empty");
                                Uri redirectUri = request.redirectUri;
                                if (redirectUri != null) {
                                    q8.r.g(redirectUri.getScheme(), "redirectUri must have a scheme");
                                }
                                String verifier = request.codeVerifier;
                                if (verifier != null) {
                                    net.openid.appauth.CodeVerifierUtil.checkCodeVerifier(verifier);
                                }
                                q8.r.h(str14, "authorization code must not be empty");
                                Map copyWith = new LinkedHashMap<>(emptyMap);
                                String optionalValue = null;
                                String str15 = request.nonce;
                                // The nonce is sent only when non-empty. The code verifier, when
                                // present, was checked above and is passed into the token request.
                                if (!TextUtils.isEmpty(str15)) {
                                    optionalValue = str15;
                                }
                                if (redirectUri == null) {
                                    throw new IllegalStateException("no redirect URI specified on token request for code exchange");
                                }
                                TokenRequest tokenRequest = new TokenRequest.Builder(serviceConfiguration, clientId).setNonce(optionalValue)
                                        .setGrantType("authorization_code").setRedirectUri(redirectUri).setAuthorizationCode(str14).setCodeVerifier(verifier)
                                        .setAdditionalParameters(copyWith).build();
                                AuthActionHandler authActionHandler = new AuthActionHandler(componentHolder2, oAuthLoginCallback);
                                Cc.a_2.b("Initiating code exchange request to %s", serviceConfiguration.tokenEndpoint);
                                // The token request runs asynchronously, and AuthActionHandler,
                                // built from the helper and OAuthLoginCallback, receives its
                                // result. Nothing on this route finishes the activity.
                                authService.service.performTokenRequest(tokenRequest, authActionHandler);
                            } else if (fromIntent != null) {
                                fromIntent.printStackTrace();
                                D0_2.a(String.valueOf(fromIntent.getMessage()), new SentryCallbacks(9));
                            } else {
                                D0_2.a("No response or error from intent.", new SentryCallbacks(9));
                            }
                        }
                    }
                } else if (deeplinkType == DeeplinkType.OAUTH_LOGOUT) {
                    Intent intent = getIntent();
                    // Logout expects ralbetiaOAuth to exist already, unlike login, which creates it.
                    if (MainActivity.contractHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ralbetiaOAuth");
                        throw null;
                    }
                    EndSessionResponse endSessionResponse = null;
                    // An EndSessionResponse is rebuilt only when its extra is present, and its
                    // JSON must contain a request object. Malformed JSON is rethrown as
                    // IllegalArgumentException.
                    if (intent.hasExtra("net.openid.appauth.EndSessionResponse")) {
                        try {
                            String stringExtra = intent.getStringExtra("net.openid.appauth.EndSessionResponse");
                            JSONObject object = new JSONObject(stringExtra);
                            if (!object.has("request")) {
                                throw new IllegalArgumentException("authorization request not provided and not found in JSON");
                            }
                            endSessionResponse = new EndSessionResponse.Builder(EndSessionRequest.jsonDeserialize(object.getJSONObject("request")))
                                    .setState(q8.i_2.o("state", object)).build();
                        } catch (JSONException e) {
                            throw new IllegalArgumentException("Intent contains malformed auth response", e);
                        }
                    }
                    Throwable error = AuthorizationException.fromIntent(intent);
                    // A response or an error finishes the activity; when there is neither, it
                    // stays open.
                    if (endSessionResponse != null) {
                        DialogUtils.finishActivity(this);
                    } else if (error != null) {
                        error.printStackTrace();
                        D0_2.a(String.valueOf(error.getMessage()), new SentryCallbacks(10));
                        DialogUtils.finishActivity(this);
                    }
                } else {
                    // All remaining types go to dispatch, which receives the full URI text for its
                    // warning message.
                    String url = uri.toString();
                    dispatch(deeplinkType, data, url);
                }
                unit = Unit.INSTANCE;
            }
            // unit is null only when the intent had no URI data or the URI had no scheme.
            if (unit == null) {
                DialogUtils.finishActivity(this);
            }
        }
    }
}
