/*
 * Collects suggestions for a search query from several sources, merges them into one shared list
 * and binds each entry to a row. updateSuggestions clears five per-source lists and refills them
 * from a string resource, the top favorites, stored history, and either a remote places lookup
 * with a backend node search or the loaded zones, per the mode read once at construction. Each
 * finished source runs a SuggestionsUpdater, which rebuilds suggestions in source order and
 * refreshes rows on the UI thread. Places and node results arrive later through
 * SuggestionsCallback, so one query may rebuild the list several times.
 */
package app.search.suggestions;

import Eb.n_2;
import Eb.o_2;

import L1.I_2;
import L1.j0_2;

import Qb.a_2;

import Rb.k_2;
import Rb.v_2;

import app.listeners.ClickHandler;
import app.listeners.GeocodeClient;
import app.listeners.LambdaAction;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextRowBinding;
import app.ui.util2.ComposeUtils;

import callbacks.ResponseCallback;

import config.ModeHolder;

import http.HttpClient;

import io.ralbetia.padamvx.App;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.ResultListener;

import app.model.Coordinates;
import app.model.Place;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.api.parse.JsonRequestConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.LocationMode;
import app.api.RideInfoSource;
import app.api.ZonesLoader;

import prefs.SharedPrefsProvider;

import app.session.ServiceLocator;

import text.MessageBuilder;

import ui.AdapterRefresher;

public final class SuggestionsAdapter extends I_2 {
    public final Activity activity;
    public final SuggestionClickListener listener;
    /**
     * The list the rows show and the only one e and k read; it is the caller's list, rebuilt in
     * place with clear and addAll and never replaced.
     */
    public final ArrayList suggestions;
    /**
     * Per-source lists; the add methods and SuggestionsCallback may swap in new list objects, so
     * merges must read them through these fields at merge time, not through saved references.
     */
    public ArrayList catalogSuggestions;
    public ArrayList placesSuggestions;
    public ArrayList historySuggestions;
    public ArrayList locationSuggestions;
    public ArrayList nodeSuggestions;
    /**
     * Copies the reference held in ModeHolder.AUTOCOMPLETE_MODE when the adapter is built;
     * reassigning that field later does not change which branch updateSuggestions takes here.
     */
    public final SuggestionMode mode;

    public SuggestionsAdapter(Activity activity, SuggestionClickListener listener, ArrayList suggestionsList) {
        k_2.f(activity, "context");
        k_2.f(listener, "listener");
        k_2.f(suggestionsList, "suggestionsList");
        this.activity = activity;
        this.listener = listener;
        this.suggestions = suggestionsList;
        this.catalogSuggestions = new ArrayList();
        this.placesSuggestions = new ArrayList();
        this.historySuggestions = new ArrayList();
        this.locationSuggestions = new ArrayList();
        this.nodeSuggestions = new ArrayList();
        SuggestionMode autocompleteMode = ModeHolder.AUTOCOMPLETE_MODE;
        k_2.e(autocompleteMode, "AUTOCOMPLETE_MODE");
        this.mode = autocompleteMode;
    }

    @Override
    public final int e() {
        return this.suggestions.size();
    }

    @Override
    public final void k(j0_2 viewHolder, int i) {
        int ordinal;
        String title;
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
        Object obj = this.suggestions.get(i);
        k_2.e(obj, "get(...)");
        // Every entry must be a RideInfoSource; anything else fails this cast at bind time.
        RideInfoSource rideInfoSource = (RideInfoSource) obj;
        ordinal = rideInfoSource.getRideSummary().ordinal();
        // Title by LocationMode ordinal: 0, 2 and 3 use getTitle(), 1, 4 and 5 use the territory
        // label, and any other ordinal throws B2.a_2. For example, an entry whose mode has ordinal
        // 4 shows getTerritory().label.
        if (ordinal != 0) {
            if (ordinal == 1) {
                title = rideInfoSource.getTerritory().label;
            } else if (ordinal != 2 && ordinal != 3) {
                if (ordinal != 4 && ordinal != 5) {
                    throw new B2.a_2();
                }
                title = rideInfoSource.getTerritory().label;
            } else {
                title = rideInfoSource.getTitle();
            }
        } else {
            title = rideInfoSource.getTitle();
        }
        ImageTextRowBinding binding = suggestionViewHolder.binding;
        binding.textView.setText(title);
        LocationMode rideSummary = rideInfoSource.getRideSummary();
        ImageView imageView = binding.profileImage;
        k_2.e(imageView, "imageViewAutocompleteSuggestion");
        // The icon view is reset through goneView on every bind because RecyclerView reuses rows;
        // without it, a row reused for an ordinal 1 or 4 entry, which gets no drawable, would keep
        // the previous entry's icon.
        ComposeUtils.goneView(imageView);
        View root = binding.root;
        Drawable drawable;
        // Ordinals 0, 2, 3 and 5 each load their own drawable resource and tint it with the same
        // color resource; 1 and 4 leave drawable null; any other ordinal throws.
        switch (rideSummary.ordinal()) {
            case 0: {
                Context context = root.getContext();
                k_2.e(context, "getContext(...)");
                drawable = context.getDrawable(2131165807);
                k_2.c(drawable);
                // mutate() gives this Drawable its own state, so setTint recolors only this copy
                // and not other Drawables loaded from the same resource.
                Drawable mutate = drawable.mutate();
                k_2.c(mutate);
                mutate.setTint(context.getColor(2131034924));
                break;
            }
            case 1:
                drawable = null;
                break;
            case 2: {
                Context context = root.getContext();
                k_2.e(context, "getContext(...)");
                drawable = context.getDrawable(2131165738);
                k_2.c(drawable);
                Drawable mutate = drawable.mutate();
                k_2.c(mutate);
                mutate.setTint(context.getColor(2131034924));
                break;
            }
            case 3: {
                Context context = root.getContext();
                k_2.e(context, "getContext(...)");
                drawable = context.getDrawable(2131165726);
                k_2.c(drawable);
                Drawable mutate = drawable.mutate();
                k_2.c(mutate);
                mutate.setTint(context.getColor(2131034924));
                break;
            }
            case 4:
                drawable = null;
                break;
            case 5: {
                Context context = root.getContext();
                k_2.e(context, "getContext(...)");
                drawable = context.getDrawable(2131165716);
                k_2.c(drawable);
                Drawable mutate = drawable.mutate();
                k_2.c(mutate);
                mutate.setTint(context.getColor(2131034924));
                break;
            }
            default:
                throw new B2.a_2();
        }
        // Only a non-null drawable brings the icon back through showView; otherwise the state set
        // by goneView above stays.
        if (drawable != null) {
            ComposeUtils.showView(imageView);
            imageView.setImageDrawable(drawable);
        }
        // A new ClickHandler is attached on each bind so the click carries this entry and not the
        // one the reused row showed before.
        root.setOnClickListener(new ClickHandler(suggestionViewHolder, 28, rideInfoSource));
    }

    @Override
    public final j0_2 m(RecyclerView recyclerView, int i) {
        k_2.f(recyclerView, "parent");
        // Passing recyclerView with attachToRoot false lets the row get layout params from the
        // parent while staying unattached.
        View inflate = LayoutInflater.from(this.activity).inflate(2131492999, recyclerView, false);
        // Holds the id of the lookup in progress, so when a lookup yields null the exception names
        // the absent view; it moves to the text view id only after the image view is found.
        int missingId = 2131297055;
        ImageView imageView = (ImageView) io.sentry.config.a_2.K(inflate, 2131297055);
        if (imageView != null) {
            missingId = 2131297660;
            TextView textView = (TextView) io.sentry.config.a_2.K(inflate, 2131297660);
            if (textView != null) {
                // The inflated root is cast to ConstraintLayout, so the row layout's root must be
                // one.
                ImageTextRowBinding imageTextRowBinding = new ImageTextRowBinding((ConstraintLayout) inflate, imageView, textView, 0);
                return new SuggestionViewHolder(imageTextRowBinding, this.listener);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Appends the first and second top favorites, skipping any that is null, then filters by the
     * query and runs dismissableCallback once, synchronously. It appends to what
     * locationSuggestions already holds, which is why updateSuggestions clears that list first.
     */
    public final void addLocationSuggestions(String str, a_2 dismissableCallback) {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        Coordinates coordinates = ServiceLocator.getTopFavorites().firstLocation;
        if (coordinates != null) {
            this.locationSuggestions.add(coordinates);
        }
        Coordinates secondCoordinates = ServiceLocator.getTopFavorites().secondLocation;
        if (secondCoordinates != null) {
            this.locationSuggestions.add(secondCoordinates);
        }
        // With an empty query both favorites stay; otherwise each is kept only when its label
        // passes containsIgnoringAccents against str, and the filtered copy replaces the field.
        if (str.length() > 0) {
            ArrayList locations = this.locationSuggestions;
            ArrayList tmpList = new ArrayList();
            for (Object obj : locations) {
                if (ComposeUtils.containsIgnoringAccents(((Coordinates) obj).label, str)) {
                    tmpList.add(obj);
                }
            }
            this.locationSuggestions = new ArrayList(tmpList);
        }
        dismissableCallback.l();
    }

    /**
     * Replaces nodeSuggestions with the result of o_2.r0 over a one-element array holding a
     * Coordinates built from a string resource, then runs dismissableCallback.
     */
    public final void addNodeSuggestions(a_2 dismissableCallback) {
        LocationMode locationMode = LocationMode.NODE;
        String string = this.activity.getString(2131886256);
        k_2.e(string, "getString(...)");
        this.nodeSuggestions = o_2.r0(new Coordinates[]{new Coordinates(string)});
        dismissableCallback.l();
    }

    /**
     * Reads history stored as JSON text under "history_suggestions", rebuilds each entry by its
     * "position_type", filters by the query and publishes the result. The declared JSONException
     * comes from getJSONObject when an element is not an object; a malformed string as a whole is
     * caught instead.
     */
    public final void addHistorySuggestions(String str, a_2 dismissableCallback) throws JSONException {
        JSONArray jsonArray;
        Context appContext = App.appContext;
        SharedPreferences preferences = (SharedPreferences) SharedPrefsProvider.instance().preferences;
        ArrayList tmpList = null;
        String string = preferences.getString("history_suggestions", null);
        // A missing key and unparseable text end the same way: jsonArray and tmpList stay null,
        // historySuggestions keeps its current contents and dismissableCallback is not invoked.
        if (string != null) {
            try {
                jsonArray = new JSONArray(string);
            } catch (JSONException e) {
                jsonArray = null;
            }
        } else {
            jsonArray = null;
        }
        if (jsonArray != null) {
            tmpList = new ArrayList();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                k_2.c(jsonObject);
                // optString yields an empty string for an absent key; that is turned into null so
                // such entries are skipped instead of reaching valueOf.
                String positionType = jsonObject.optString("position_type");
                k_2.c(positionType);
                if (positionType.length() == 0) {
                    positionType = null;
                }
                if (positionType != null) {
                    RideInfoSource rideInfoSource;
                    // The stored name must match a LocationMode constant exactly or valueOf throws
                    // IllegalArgumentException out of this method. Ordinal 0 builds a Place and
                    // ordinals 1 to 5 a Coordinates, both from the same JSONObject.
                    switch (LocationMode.valueOf(positionType).ordinal()) {
                        case 0:
                            rideInfoSource = new Place(jsonObject);
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            rideInfoSource = new Coordinates(jsonObject);
                            break;
                        default:
                            throw new B2.a_2();
                    }
                    rideInfoSource.reset();
                    tmpList.add(rideInfoSource);
                }
            }
        }
        if (tmpList != null) {
            // An empty query keeps every parsed entry as is; only a non-empty one filters by title
            // and passes the matches through n_2.e1 with 5.
            if (str.length() != 0) {
                ArrayList matches = new ArrayList();
                Iterator iterator = tmpList.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (ComposeUtils.containsIgnoringAccents(((RideInfoSource) obj).getTitle(), str)) {
                        matches.add(obj);
                    }
                }
                List firstMatches = n_2.e1(matches, 5);
                tmpList = new ArrayList(firstMatches);
            }
            // The field is replaced rather than appended to, so the merge that dismissableCallback
            // triggers sees only this query's history.
            this.historySuggestions = tmpList;
            dismissableCallback.l();
        }
    }

    /** The suggestions for the query (updateSuggestions); done runs once they are shown. */
    public final void fetchSuggestions(String query, kotlin.jvm.functions.Function0 done) {
        // done::invoke adapts the Function0 to the a_2 that updateSuggestions takes, so
        // done.invoke runs each time that a_2's l is called.
        updateSuggestions(query, done::invoke);
    }

    public final void updateSuggestions(String str, a_2 dismissableCallback) {
        try {
            // A null query is treated as empty so the length checks below never see null.
            if (str == null) {
                str = "";
            }
            // All five lists are cleared before any source runs, because addLocationSuggestions
            // appends and the history source can leave its list untouched.
            this.catalogSuggestions.clear();
            this.placesSuggestions.clear();
            this.historySuggestions.clear();
            this.locationSuggestions.clear();
            this.nodeSuggestions.clear();
            // Only ordinals 0 and 1 have branches; for any other mode the lists are cleared but
            // suggestions is not rebuilt and dismissableCallback is never reached.
            switch (this.mode.ordinal()) {
                case 0: {
                    // Every updater in this branch wraps the same lambdaAction and calls it after
                    // its own rebuild, so it is called once per finished source: node and location
                    // at once, history only if any is stored, places and catalog when their
                    // lookups answer.
                    LambdaAction lambdaAction = new LambdaAction(dismissableCallback, 20);
                    // The node and location updaters run inside these calls, so the list is
                    // rebuilt twice before history is read.
                    addNodeSuggestions(new SuggestionsUpdater(this, lambdaAction, 0));
                    addLocationSuggestions(str, new SuggestionsUpdater(this, lambdaAction, 1));
                    addHistorySuggestions(str, new SuggestionsUpdater(this, lambdaAction, 2));
                    // The places and catalog lookups start only when ac.k_2.W0(str) converts to
                    // text of at least three characters; otherwise both lists stay as cleared
                    // above and no updater runs for them.
                    if (ac.k_2.W0(str).toString().length() >= 3) {
                        SuggestionsUpdater placesUpdater = new SuggestionsUpdater(this, lambdaAction, 3);
                        if (str.length() == 0) {
                            this.placesSuggestions = new ArrayList();
                            placesUpdater.l();
                        } else {
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            GeocodeClient geocodeClient = ServiceLocator.getSecureStore();
                            // onSuccess (index 0) stores the places result and onError (index 1)
                            // empties placesSuggestions; either one then calls placesUpdater, so
                            // the list is rebuilt whichever of them is invoked.
                            SuggestionsCallback onSuccess = new SuggestionsCallback(this, placesUpdater, 0);
                            SuggestionsCallback onError = new SuggestionsCallback(this, placesUpdater, 1);
                            geocodeClient.getClass();
                            double latitude = geocodeClient.lat;
                            double longitude = geocodeClient.lng;
                            int radius = geocodeClient.radius;
                            String extraParams = geocodeClient.countryComponent();
                            String apiKey = geocodeClient.apiKey;
                            // URLEncoder form-encodes the query as UTF-8, so "Gare du Nord"
                            // becomes "Gare+du+Nord" and "é" becomes "%C3%A9"; an
                            // UnsupportedEncodingException from here leaves through the catch
                            // below.
                            String encodedInput = URLEncoder.encode(str, "utf8");
                            // The URL carries lat,lng as location, then radius, then extraParams,
                            // "&key=", apiKey and "&input=" through MessageBuilder.appendAll, and
                            // finally the encoded input; with lat 48.85, lng 2.35 and radius 5000
                            // it holds "location=48.85,2.35&radius=5000".
                            StringBuilder builder = new StringBuilder("https://maps.googleapis.com/maps/api/place/autocomplete/json?&location=");
                            builder.append(latitude);
                            builder.append(",");
                            builder.append(longitude);
                            builder.append("&radius=");
                            builder.append(radius);
                            MessageBuilder.appendAll(builder, extraParams, "&key=", apiKey, "&input=");
                            String url = builder.append(encodedInput).toString();
                            v_2 result = new v_2();
                            // The Handler is bound to the main Looper and is handed to
                            // ResponseCallback with both callbacks and result.
                            Handler handler = new Handler(Looper.getMainLooper());
                            int defaultTimeout = JsonRequestConstants.DEFAULT_TIMEOUT;
                            HttpMethod method = HttpMethod.GET;
                            // The request is issued here; onSuccess and onError can reach
                            // placesUpdater only through this ResponseCallback.
                            HttpClient.request(url, 1000L, new ResponseCallback(onError, handler, result, onSuccess, 1));
                        }
                        SuggestionsUpdater catalogUpdater = new SuggestionsUpdater(this, lambdaAction, 4);
                        if (str.length() == 0) {
                            this.catalogSuggestions = new ArrayList();
                            catalogUpdater.l();
                        } else {
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            // SuggestionsCallback index 2 copies the returned nodes into
                            // catalogSuggestions and calls catalogUpdater; the ResultListener is
                            // given the same catalogUpdater.
                            BackendApi.searchNodes(ServiceLocator.getApi(), str, null, new SuggestionsCallback(this, catalogUpdater, 2), new ResultListener(this, 6, catalogUpdater));
                        }
                    }
                    break;
                }
                case 1: {
                    // Only node and location go through updaters here (indices 5 and 6); zones
                    // fill catalogSuggestions in place and no places lookup is made, so
                    // placesSuggestions stays empty.
                    LambdaAction lambdaAction = new LambdaAction(dismissableCallback, 21);
                    addNodeSuggestions(new SuggestionsUpdater(this, lambdaAction, 5));
                    addLocationSuggestions(str, new SuggestionsUpdater(this, lambdaAction, 6));
                    // An empty query lists every loaded zone; otherwise a zone is kept when
                    // ac.k_2.r0 accepts its accent-stripped name against the accent-stripped query
                    // with the flag true.
                    if (str.length() == 0) {
                        ArrayList catalog = this.catalogSuggestions;
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        catalog.addAll(((ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue()).zones);
                    } else {
                        ArrayList catalog = this.catalogSuggestions;
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        ZonesLoader value = (ZonesLoader) ServiceLocator.zonesLoaderDelegate.getValue();
                        value.getClass();
                        ArrayList zones = value.zones;
                        ArrayList matches = new ArrayList();
                        for (Object obj : zones) {
                            if (ac.k_2.r0(ComposeUtils.removeAccents(((Place) obj).name), ComposeUtils.removeAccents(str), true)) {
                                matches.add(obj);
                            }
                        }
                        catalog.addAll(new ArrayList(matches));
                    }
                    // With the zones in, this branch rebuilds suggestions itself in the same
                    // source order the updaters use, hands the refresh to the UI thread, then
                    // calls lambdaAction directly.
                    ArrayList suggestions = this.suggestions;
                    suggestions.clear();
                    suggestions.addAll(this.nodeSuggestions);
                    suggestions.addAll(this.locationSuggestions);
                    suggestions.addAll(this.historySuggestions);
                    suggestions.addAll(this.catalogSuggestions);
                    suggestions.addAll(this.placesSuggestions);
                    this.activity.runOnUiThread(new AdapterRefresher(22, this));
                    lambdaAction.l();
                    // History is read last, after that direct call, so when entries are stored
                    // updater 7 rebuilds once more and calls lambdaAction again.
                    addHistorySuggestions(str, new SuggestionsUpdater(this, lambdaAction, 7));
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Every Throwable from the body leaves as the same object; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type and the erased cast does nothing at
        // run time, so a checked exception such as JSONException leaves updateSuggestions
        // undeclared.
        throw (T) thrown;
    }
}
