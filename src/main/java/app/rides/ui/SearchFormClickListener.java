/*
 * Handles every button on the ride search form. The action number picks one of several jobs: open
 * the date/time screen, the requirements sheet or the passengers sheet; swap departure and
 * destination; open text search from either field; or run the search. Running the search first
 * checks passengers and then search-scoped requirements, routing to the matching sheet when
 * something is missing. Otherwise it builds a JSON-ready request body from the shared
 * RideSearchData and posts it. Multi-date searches send one get-rides-multinode request per date.
 * Single-date searches post to maas/search-intermodal when MaaS is enabled, and otherwise send one
 * get-rides-multinode request. A loading dialog is shown before the checks, and the result and
 * error callbacks receive it together with the form.
 */
package app.rides.ui;

import Eb.v_2;

import tracking.Tracker;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;


import config.FeatureFlags;

import app.session.ServiceLocator;

import dialogs.DialogUtils;

import dialogs.LoadingDialog;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;

import java.lang.ref.Reference;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.Passenger;
import model.Position;
import app.model.ItemHolder;
import app.model.RequirementCategory;
import app.model.CategoryItem;

import app.api.RideInfoSource;

import client.ApiClient;
import app.api.CallbackAdapter;
import app.api.parse.HttpMethod;
import network.JsonResponseListener;
import app.api.PropositionFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

import requests.DateSearchFailure;

import app.api.ErrorRetryHandler;
import app.api.DateMode;
import app.api.EventBus;
import app.api.PropositionRepository;
import app.api.RideSearchData;
import app.api.RideState;
import app.api.TimeDirection;
import search.SearchPoint;
import app.continuations.Continuation;
import app.ui.callbacks.DispatchLambda;
import app.home.HomeFragment;

import app.net.RideSearchView;

import app.binding.DetailFormBinding;

import ui.navigation.FallbackHandler;
import ui.navigation.Navigator;

import shared.DateSearchSuccess;
import shared.MultiSearchCallback;
import util.Extensions;

/**
 * One instance is bound per button. The action value is fixed at construction, so one class serves
 * every control on the form.
 */
public final class SearchFormClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a branch in onClick. Any other value takes the default branch, which
     * opens text search from the second field.
     */
    public final int action;
    /**
     * Provides state, used as the analytics screen name, and helper, cast to HomeFragment. It also
     * provides owner, cast to Activity for strings and the loading dialog, and binding, cast to
     * DetailFormBinding for the text fields.
     */
    public final RideSearchView form;

    public SearchFormClickListener(RideSearchView form, int action) {
        this.action = action;
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        // Everything runs inside one try block, so checked exceptions thrown while building JSON
        // objects (JSONObject.put declares JSONException) leave onClick unwrapped through
        // sneakyThrow.
        try {
            // Both sheet targets are read once up front. Cases 1, 2 and 4 reuse them, and case 2
            // may end on either sheet.
            FallbackHandler requirementsSheet = Navigator.SEARCH_REQUIREMENTS;
            FallbackHandler passengersSheet = Navigator.PASSENGERS;
            RideSearchView form = this.form;
            switch (this.action) {
                case 0:
                    {
                        // Every branch logs the same way before acting, so the event is recorded
                        // even when the later navigation or search fails. Nothing is logged when
                        // no tracker is registered.
                        Tracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            String label = Extensions.getAnalyticsLabel(view);
                            analytics.logEvent((String) form.state, label, null, null);
                        }
                        // form.helper must be a HomeFragment in every case that uses it, or
                        // the cast throws ClassCastException.
                        HomeFragment fragment = (HomeFragment) form.helper;
                        DialogUtils.navigate(fragment, Navigator.DATE_TIME, null);
                        return;
                    }
                case 1:
                    {
                        Tracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            // Unlike the other branches, this label comes from a string resource
                            // through the owning Activity, not from the clicked view.
                            String label = ((Activity) form.owner).getString(2131886708);
                            analytics.logEvent((String) form.state, label, null, null);
                        }
                        HomeFragment fragment = (HomeFragment) form.helper;
                        DialogUtils.navigate(fragment, requirementsSheet, null);
                        return;
                    }
                case 2:
                    {
                        Tracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            String label = Extensions.getAnalyticsLabel(view);
                            analytics.logEvent((String) form.state, label, null, null);
                        }
                        // The dialog is shown before any check runs. Each path that ends without
                        // sending a request through the callbacks dismisses it here directly: the
                        // requirements exit and the passengers exit.
                        LoadingDialog loadingDialog = DialogUtils.showLoading((Activity) form.owner);
                        // Passengers count as complete only when missingRequirements returns an
                        // empty collection for the current passenger list. Otherwise the
                        // requirement check is skipped and the passengers sheet opens.
                        boolean passengersValid = ServiceLocator.getFavorites()
                                .missingRequirements(ServiceLocator.getReadinessCheck().searchData.passengers)
                                .isEmpty();
                        HomeFragment fragment = (HomeFragment) form.helper;
                        if (passengersValid) {
                            EventBus requirementsManager = ServiceLocator.getFavorites();
                            Map requestedRequirements = ServiceLocator.getReadinessCheck().searchData.requirements;
                            // A search-scoped required type without any requested unit blocks the search
                            boolean missingRequirement = false;
                            // Looks for any category that needs at least one unit, is scoped to
                            // the search rather than to a passenger, and has no requested item
                            // with a positive count. Example: category id 4 has minimum 1 and
                            // holder SEARCH, and the requested map holds an item of category 4
                            // with count 0. Nothing sets requested, so missingRequirement becomes
                            // true and the requirements sheet opens.
                            for (Map.Entry entry : (Set<Map.Entry>) requirementsManager.requirementsByCategory().entrySet()) {
                                RequirementCategory type = (RequirementCategory) entry.getKey();
                                if (type.minimum > 0) {
                                    ItemHolder searchScope = ItemHolder.SEARCH;
                                    if (type.holder == searchScope) {
                                        boolean requested = false;
                                        // The inner scan has no break. Any matching entry with a
                                        // positive count makes requested true, however many
                                        // entries follow.
                                        for (Map.Entry requestedEntry : (Set<Map.Entry>) requestedRequirements.entrySet()) {
                                            if (((CategoryItem) requestedEntry.getKey()).category.id == type.id
                                                    && ((Number) requestedEntry.getValue()).intValue() > 0) {
                                                requested = true;
                                            }
                                        }
                                        if (!requested) {
                                            missingRequirement = true;
                                        }
                                    }
                                }
                            }
                            // On a missing requirement no request is built. The dialog is closed
                            // here because no callback will run.
                            if (missingRequirement) {
                                loadingDialog.dismiss();
                                DialogUtils.navigate(fragment, requirementsSheet, null);
                            } else {
                                PropositionRepository searchManager = ServiceLocator.getReadinessCheck();
                                // Both callbacks receive the loading dialog and the form. The same
                                // pair is passed to every request path below, so result and error
                                // handling go through them whichever endpoint is called.
                                DispatchLambda onResults = new DispatchLambda(loadingDialog, 5, form);
                                Continuation onError = new Continuation(form, 11, loadingDialog);
                                RideState state = searchManager.state;
                                // A request is only allowed once parameters are set or
                                // propositions already exist. In any other state the error
                                // callback gets a fixed message and code 3333, and no network call
                                // is made.
                                if (state != RideState.PARAMETERS_SET && state != RideState.PROPOSITIONS) {
                                    onError.onError("Missing data to make search request", 3333);
                                } else {
                                    RideSearchData searchData = searchManager.searchData;
                                    List emptyResults = v_2.q;
                                    // The stored proposition sets are replaced before the request
                                    // goes out, so results from an earlier search are not kept
                                    // alongside the new ones.
                                    searchData.propositionSets = emptyResults;
                                    RideSearchData countData = searchManager.searchData;
                                    // The extra count is subtracted here and added back two lines
                                    // down. Example: 3 passengers with getExtraPassengerCount
                                    // returning 1 gives 3 − 1 = 2, then 2 + 1 = 3.
                                    countData.passengerCount = countData.passengers.size() - countData.getExtraPassengerCount();
                                    int extraPassengers = searchManager.searchData.getExtraPassengerCount();
                                    RideSearchData currentData = searchManager.searchData;
                                    currentData.passengerCount += extraPassengers;
                                    // This flag picks the endpoint shape: multiple dates send one
                                    // request per date, a single date sends exactly one request.
                                    boolean multipleDates = currentData.hasMultipleDates();
                                    // The client is taken from the weak reference right away in
                                    // each path. If it is already gone, that path sends nothing
                                    // and no callback runs.
                                    Reference apiClientRef = new WeakReference(ServiceLocator.instance.getBuilder());
                                    if (multipleDates) {
                                        ApiClient apiClient = (ApiClient) apiClientRef.get();
                                        if (apiClient != null) {
                                            RideSearchData requestData = searchManager.searchData;
                                            Iterable passengers = requestData.passengers;
                                            Map requirements = requestData.requirements;
                                            List dates = requestData.dates;
                                            TimeDirection timeRestrictionType = requestData.timeDirection;
                                            // SearchPoint.of is called once for the position and
                                            // again for the node id. Either may be null, and each
                                            // is added to the body only when present, so a body
                                            // can carry a position, a node id, both or neither for
                                            // each end.
                                            SearchPoint pickup = SearchPoint.of(requestData.departure);
                                            Position departurePosition;
                                            if (pickup != null) {
                                                departurePosition = pickup.getPosition();
                                            } else {
                                                departurePosition = null;
                                            }
                                            SearchPoint pickupPoint = SearchPoint.of(searchManager.searchData.departure);
                                            Number departureNodeId;
                                            if (pickupPoint != null) {
                                                departureNodeId = pickupPoint.getNodeId();
                                            } else {
                                                departureNodeId = null;
                                            }
                                            SearchPoint dropoff = SearchPoint.of(searchManager.searchData.destination);
                                            Position destinationPosition;
                                            if (dropoff != null) {
                                                destinationPosition = dropoff.getPosition();
                                            } else {
                                                destinationPosition = null;
                                            }
                                            SearchPoint dropoffPoint = SearchPoint.of(searchManager.searchData.destination);
                                            Number destinationNodeId;
                                            if (dropoffPoint != null) {
                                                destinationNodeId = dropoffPoint.getNodeId();
                                            } else {
                                                destinationNodeId = null;
                                            }
                                            boolean cameFromMaas = FeatureFlags.cameFromMaasRedirect();
                                            // One MultiSearchCallback is shared by every per-date
                                            // request, so results for all dates reach the same
                                            // repository and callbacks.
                                            MultiSearchCallback callback = new MultiSearchCallback(searchManager, onError, onResults, 1);
                                            // The body is a plain map of JSON-ready values:
                                            // JSONArray and JSONObject parts plus primitives,
                                            // handed to ApiClient.request.
                                            HashMap body = new HashMap<>();
                                            JSONArray passengersJson = new JSONArray();
                                            // In this path any profileId other than -1 is sent as
                                            // a reference only; a passenger with id -1 is
                                            // serialized in full. Example: profileId 12 becomes
                                            // {"customer_passenger_profile": 12}.
                                            for (Passenger passenger : (Iterable<Passenger>) passengers) {
                                                if (passenger.profileId != -1) {
                                                    HashMap profile = new HashMap<>();
                                                    profile.put("customer_passenger_profile", passenger.profileId);
                                                    passengersJson.put(profile);
                                                    continue;
                                                }
                                                passengersJson.put(passenger.toJson());
                                            }
                                            body.put("passengers", passengersJson);
                                            JSONArray requirementsJson = new JSONArray();
                                            // Only items with a positive count are sent. Example:
                                            // {item 7: 2, item 9: 0} becomes [{"id": 7,
                                            // "nb_units": 2}], and item 9 is left out.
                                            for (Map.Entry entry : (Set<Map.Entry>) requirements.entrySet()) {
                                                if (((Number) entry.getValue()).intValue() > 0) {
                                                    JSONObject object = new JSONObject();
                                                    object.put("id", ((CategoryItem) entry.getKey()).id);
                                                    object.put("nb_units", ((Number) entry.getValue()).intValue());
                                                    requirementsJson.put(object);
                                                }
                                            }
                                            body.put("requirements", requirementsJson);
                                            // The direction is sent by its toString form. A null
                                            // timeDirection would throw here, before any request
                                            // is sent.
                                            body.put("time_restriction_type", timeRestrictionType.toString());
                                            if (departurePosition != null) {
                                                JSONObject object = new JSONObject();
                                                // Each end's position becomes a nested object of
                                                // address, place id and coordinates, with every
                                                // field passed through Extensions.putOptional.
                                                Extensions.putOptional(object, "address", departurePosition.address);
                                                Extensions.putOptional(object, "google_place_id", departurePosition.googlePlaceId);
                                                Extensions.putOptional(object, "latitude", departurePosition.latitude);
                                                Extensions.putOptional(object, "longitude", departurePosition.longitude);
                                                body.put("departure_position", object);
                                            }
                                            if (departureNodeId != null) {
                                                body.put("departure_position_node_id", departureNodeId.intValue());
                                            }
                                            if (destinationPosition != null) {
                                                JSONObject object = new JSONObject();
                                                Extensions.putOptional(object, "address", destinationPosition.address);
                                                Extensions.putOptional(object, "google_place_id", destinationPosition.googlePlaceId);
                                                Extensions.putOptional(object, "latitude", destinationPosition.latitude);
                                                Extensions.putOptional(object, "longitude", destinationPosition.longitude);
                                                body.put("destination_position", object);
                                            }
                                            if (destinationNodeId != null) {
                                                body.put("destination_position_node_id", destinationNodeId.intValue());
                                            }
                                            // The flag is read once per click, so every per-date
                                            // request carries the same value.
                                            body.put("came_from_maas_redirect", cameFromMaas);
                                            // Each per-date handler gets this shared map, its own
                                            // date and the full date list, together with the
                                            // shared callback.
                                            HashMap resultsByDate = new HashMap<>();
                                            // One request per requested date
                                            for (Date date : (List<Date>) dates) {
                                                body.put("datetime", io.sentry.config.a_2.R(date));
                                                // The success and failure handlers are built per
                                                // date, so each reply is tied to the date it was
                                                // requested for.
                                                ApiClient.request(apiClient, HttpMethod.POST, "get-rides-multinode", null, body, false,
                                                        new DateSearchSuccess(resultsByDate, date, dates, callback, 7),
                                                        new DateSearchFailure(resultsByDate, date, dates, callback, 2), 116);
                                            }
                                        }
                                    } else {
                                        // A single-date search goes to the intermodal endpoint
                                        // when MaaS is enabled, and to get-rides-multinode
                                        // otherwise.
                                        if (FeatureFlags.isMaasEnabled()) {
                                            RideSearchData dateData = searchManager.searchData;
                                            Date date;
                                            // Next-service mode searches from the current time.
                                            // Any other mode takes its date from the stored dates
                                            // list through Eb.n_2.N0.
                                            if (dateData.dateMode == DateMode.NEXT_SERVICE) {
                                                date = new Date();
                                            } else {
                                                date = (Date) Eb.n_2.N0(dateData.dates);
                                            }
                                            ApiClient apiClient = (ApiClient) apiClientRef.get();
                                            if (apiClient != null) {
                                                RideSearchData requestData = searchManager.searchData;
                                                Iterable passengers = requestData.passengers;
                                                Map requirements = requestData.requirements;
                                                TimeDirection timeRestrictionType = requestData.timeDirection;
                                                SearchPoint pickup = SearchPoint.of(requestData.departure);
                                                Position departurePosition;
                                                if (pickup != null) {
                                                    departurePosition = pickup.getPosition();
                                                } else {
                                                    departurePosition = null;
                                                }
                                                SearchPoint pickupPoint = SearchPoint.of(searchManager.searchData.departure);
                                                Number departureNodeId;
                                                if (pickupPoint != null) {
                                                    departureNodeId = pickupPoint.getNodeId();
                                                } else {
                                                    departureNodeId = null;
                                                }
                                                SearchPoint dropoff = SearchPoint.of(searchManager.searchData.destination);
                                                Position destinationPosition;
                                                if (dropoff != null) {
                                                    destinationPosition = dropoff.getPosition();
                                                } else {
                                                    destinationPosition = null;
                                                }
                                                SearchPoint dropoffPoint = SearchPoint.of(searchManager.searchData.destination);
                                                Number destinationNodeId = dropoffPoint != null ? dropoffPoint.getNodeId() : null;
                                                boolean cameFromMaas = FeatureFlags.cameFromMaasRedirect();
                                                // The success handler gets the search date, so it
                                                // can link the returned propositions to that date.
                                                // The failure handler wraps the same error callback.
                                                PropositionFetcher onSuccess = new PropositionFetcher(searchManager, date, onResults, onError);
                                                ErrorRetryHandler onFailure = new ErrorRetryHandler(searchManager, onError, 3);
                                                HashMap body = new HashMap<>();
                                                JSONArray passengersJson = new JSONArray();
                                                for (Passenger passenger : (Iterable<Passenger>) passengers) {
                                                    // Here the test is profileId > -1, so ids of -1 and
                                                    // lower are serialized in full and any id from 0 up
                                                    // is sent as a reference.
                                                    if (passenger.profileId > -1) {
                                                        HashMap profile = new HashMap<>();
                                                        profile.put("customer_passenger_profile", passenger.profileId);
                                                        passengersJson.put(profile);
                                                        continue;
                                                    }
                                                    passengersJson.put(passenger.toJson());
                                                }
                                                body.put("passengers", passengersJson);
                                                JSONArray requirementsJson = new JSONArray();
                                                for (Map.Entry entry : (Set<Map.Entry>) requirements.entrySet()) {
                                                    if (((Number) entry.getValue()).intValue() > 0) {
                                                        // Requirement entries are plain maps here, and
                                                        // nb_units carries the map value as stored rather
                                                        // than its intValue.
                                                        HashMap requirement = new HashMap<>();
                                                        requirement.put("id", ((CategoryItem) entry.getKey()).id);
                                                        requirement.put("nb_units", entry.getValue());
                                                        requirementsJson.put(requirement);
                                                    }
                                                }
                                                body.put("requirements", requirementsJson);
                                                // The intermodal endpoint takes its date under
                                                // requested_datetime. The get-rides-multinode bodies
                                                // use datetime.
                                                body.put("requested_datetime", io.sentry.config.a_2.R(date));
                                                body.put("time_restriction_type", timeRestrictionType.toString());
                                                if (departurePosition != null) {
                                                    JSONObject object = new JSONObject();
                                                    Extensions.putOptional(object, "address", departurePosition.address);
                                                    Extensions.putOptional(object, "google_place_id", departurePosition.googlePlaceId);
                                                    Extensions.putOptional(object, "latitude", departurePosition.latitude);
                                                    Extensions.putOptional(object, "longitude", departurePosition.longitude);
                                                    body.put("departure_position", object);
                                                }
                                                if (departureNodeId != null) {
                                                    body.put("departure_position_node_id", departureNodeId.intValue());
                                                }
                                                if (destinationPosition != null) {
                                                    JSONObject object = new JSONObject();
                                                    Extensions.putOptional(object, "address", destinationPosition.address);
                                                    Extensions.putOptional(object, "google_place_id", destinationPosition.googlePlaceId);
                                                    Extensions.putOptional(object, "latitude", destinationPosition.latitude);
                                                    Extensions.putOptional(object, "longitude", destinationPosition.longitude);
                                                    body.put("destination_position", object);
                                                }
                                                if (destinationNodeId != null) {
                                                    body.put("destination_position_node_id", destinationNodeId.intValue());
                                                }
                                                body.put("came_from_maas_redirect", cameFromMaas);
                                                // Unlike the other calls, this request sets an
                                                // explicit timeout of 300000 ms, which is five
                                                // minutes. Its success and failure handlers are
                                                // wrapped in JsonResponseListener and
                                                // CallbackAdapter.
                                                ApiClient.requestWithTimeout(apiClient, HttpMethod.POST, "maas/search-intermodal", null, body, 300000L,
                                                        new JsonResponseListener(onSuccess, 1), new CallbackAdapter(onFailure, 15), 116);
                                            }
                                        } else {
                                            // The non-MaaS single-date path picks its date with
                                            // the same rule as the MaaS path.
                                            RideSearchData dateData = searchManager.searchData;
                                            Date date;
                                            if (dateData.dateMode == DateMode.NEXT_SERVICE) {
                                                date = new Date();
                                            } else {
                                                date = (Date) Eb.n_2.N0(dateData.dates);
                                            }
                                            ApiClient apiClient = (ApiClient) apiClientRef.get();
                                            if (apiClient != null) {
                                                RideSearchData requestData = searchManager.searchData;
                                                Iterable passengers = requestData.passengers;
                                                Map requirements = requestData.requirements;
                                                TimeDirection timeRestrictionType = requestData.timeDirection;
                                                SearchPoint pickup = SearchPoint.of(requestData.departure);
                                                Position departurePosition;
                                                if (pickup != null) {
                                                    departurePosition = pickup.getPosition();
                                                } else {
                                                    departurePosition = null;
                                                }
                                                SearchPoint pickupPoint = SearchPoint.of(searchManager.searchData.departure);
                                                Number departureNodeId;
                                                if (pickupPoint != null) {
                                                    departureNodeId = pickupPoint.getNodeId();
                                                } else {
                                                    departureNodeId = null;
                                                }
                                                SearchPoint dropoff = SearchPoint.of(searchManager.searchData.destination);
                                                Position destinationPosition;
                                                if (dropoff != null) {
                                                    destinationPosition = dropoff.getPosition();
                                                } else {
                                                    destinationPosition = null;
                                                }
                                                SearchPoint dropoffPoint = SearchPoint.of(searchManager.searchData.destination);
                                                Number destinationNodeId = dropoffPoint != null ? dropoffPoint.getNodeId() : null;
                                                boolean cameFromMaas = FeatureFlags.cameFromMaasRedirect();
                                                PropositionFetcher onSuccess = new PropositionFetcher(searchManager, date, onResults, onError);
                                                // Failures are also handled by a PropositionFetcher,
                                                // built through the constructor that takes the date
                                                // first. It receives the same result and error
                                                // callbacks as the success handler.
                                                PropositionFetcher onFailure = new PropositionFetcher(date, searchManager, onResults, onError);
                                                HashMap body = new HashMap<>();
                                                JSONArray passengersJson = new JSONArray();
                                                for (Passenger passenger : (Iterable<Passenger>) passengers) {
                                                    if (passenger.profileId > -1) {
                                                        HashMap profile = new HashMap<>();
                                                        profile.put("customer_passenger_profile", passenger.profileId);
                                                        passengersJson.put(profile);
                                                        continue;
                                                    }
                                                    passengersJson.put(passenger.toJson());
                                                }
                                                body.put("passengers", passengersJson);
                                                JSONArray requirementsJson = new JSONArray();
                                                for (Map.Entry entry : (Set<Map.Entry>) requirements.entrySet()) {
                                                    if (((Number) entry.getValue()).intValue() > 0) {
                                                        HashMap requirement = new HashMap<>();
                                                        requirement.put("id", ((CategoryItem) entry.getKey()).id);
                                                        requirement.put("nb_units", entry.getValue());
                                                        requirementsJson.put(requirement);
                                                    }
                                                }
                                                body.put("requirements", requirementsJson);
                                                // This body differs from the intermodal one only in
                                                // the date key name. Passengers, requirements and
                                                // positions are built the same way.
                                                body.put("datetime", io.sentry.config.a_2.R(date));
                                                body.put("time_restriction_type", timeRestrictionType.toString());
                                                if (departurePosition != null) {
                                                    JSONObject object = new JSONObject();
                                                    Extensions.putOptional(object, "address", departurePosition.address);
                                                    Extensions.putOptional(object, "google_place_id", departurePosition.googlePlaceId);
                                                    Extensions.putOptional(object, "latitude", departurePosition.latitude);
                                                    Extensions.putOptional(object, "longitude", departurePosition.longitude);
                                                    body.put("departure_position", object);
                                                }
                                                if (departureNodeId != null) {
                                                    body.put("departure_position_node_id", departureNodeId.intValue());
                                                }
                                                if (destinationPosition != null) {
                                                    JSONObject object = new JSONObject();
                                                    Extensions.putOptional(object, "address", destinationPosition.address);
                                                    Extensions.putOptional(object, "google_place_id", destinationPosition.googlePlaceId);
                                                    Extensions.putOptional(object, "latitude", destinationPosition.latitude);
                                                    Extensions.putOptional(object, "longitude", destinationPosition.longitude);
                                                    body.put("destination_position", object);
                                                }
                                                if (destinationNodeId != null) {
                                                    body.put("destination_position_node_id", destinationNodeId.intValue());
                                                }
                                                body.put("came_from_maas_redirect", cameFromMaas);
                                                // Exactly one request is sent for the single date,
                                                // with no timeout argument.
                                                ApiClient.request(apiClient, HttpMethod.POST, "get-rides-multinode", null, body, false,
                                                        new JsonResponseListener(onSuccess, 1), new CallbackAdapter(onFailure, 10), 116);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Incomplete passengers stop the search before the requirement check.
                            // The dialog is closed and the passengers sheet opens instead.
                            loadingDialog.dismiss();
                            DialogUtils.navigate(fragment, passengersSheet, null);
                        }
                        return;
                    }
                case 3:
                    {
                        Tracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            String label = Extensions.getAnalyticsLabel(view);
                            analytics.logEvent((String) form.state, label, null, null);
                        }
                        // Opens text search seeded with the first field's current text. The true
                        // flag is passed to openSearch here, and false in the default branch.
                        String text = ((PUITextviewSearchType) ((DetailFormBinding) form.binding).listView).getText().toString();
                        ((HomeFragment) form.helper).openSearch(text, true);
                        return;
                    }
                case 4:
                    {
                        Tracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            String label = Extensions.getAnalyticsLabel(view);
                            analytics.logEvent((String) form.state, label, null, null);
                        }
                        // Opens the passengers sheet directly, without the completeness check that
                        // case 2 runs first.
                        HomeFragment fragment = (HomeFragment) form.helper;
                        DialogUtils.navigate(fragment, passengersSheet, null);
                        return;
                    }
                case 5:
                    {
                        Tracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            String label = Extensions.getAnalyticsLabel(view);
                            analytics.logEvent((String) form.state, label, null, null);
                        }
                        // Swaps the two ends in place, then recomputes the state. Example: a trip
                        // from A to B becomes a trip from B to A. When only one end is set, the
                        // value moves to the other end and the first becomes null.
                        PropositionRepository searchManager = ServiceLocator.getReadinessCheck();
                        RideSearchData searchData = searchManager.searchData;
                        RideInfoSource pickup = searchData.departure;
                        searchData.departure = searchData.destination;
                        searchData.destination = pickup;
                        searchManager.updateState();
                        return;
                    }
                default:
                    {
                        Tracker analytics = ServiceLocator.tracker;
                        if (analytics != null) {
                            String label = Extensions.getAnalyticsLabel(view);
                            analytics.logEvent((String) form.state, label, null, null);
                        }
                        // Opens text search seeded with the second field's current text, with
                        // false as the flag.
                        String text = ((PUITextviewSearchType) ((DetailFormBinding) form.binding).fieldView).getText().toString();
                        ((HomeFragment) form.helper).openSearch(text, false);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown as-is. Errors and runtime exceptions pass unchanged, and
            // checked ones escape without a throws clause. The throw keyword is only there to
            // satisfy the compiler, since sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and erased at runtime, so this cast is not checked. The
        // original throwable is thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
