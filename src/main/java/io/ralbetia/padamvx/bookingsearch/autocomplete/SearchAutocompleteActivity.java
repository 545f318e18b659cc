package io.ralbetia.padamvx.bookingsearch.autocomplete;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LocationMode;
import app.api.PropositionRepository;
import app.api.RideInfoSource;
import app.binding.ItemToggleBinding;
import app.callbacks.BookingCallback;
import app.listeners.GeocodeClient;
import app.model.Coordinates;
import app.model.Favorite;
import app.model.Place;
import app.model.User;
import app.payment.ui.ClickDispatcher;
import app.search.suggestions.AutocompleteViewUpdater;
import app.search.suggestions.SuggestionClickListener;
import app.search.suggestions.SuggestionsAdapter;
import app.session.ServiceLocator;
import app.signin.FormTextWatcher;
import app.ui.lambdas.MultiActionLambda;
import io.ralbetia.padamvx.R;
import kotlin.jvm.functions.Function1;
import location.LocationPermissions;
import places.IdProvider;
import prefs.SharedPrefsProvider;
import ui.navigation.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * The place search: a text field over a list of suggestions (stops, favourites, places searched
 * before, geocoding suggestions, "stops nearby"). The place picked is kept in the search history
 * and becomes the search's departure (extra "extra-is-from-input" true) or destination, or, with
 * "extra-favorite-position" (0 home, 1 work), the customer's favourite of that slot. "extra-input"
 * fills the field first. binding: root, cardView = the field's row, titleText = the clear icon,
 * subtitleText = the list, linkView = the no-suggestion text, inputField = the field.
 */
public final class SearchAutocompleteActivity extends BaseActivity implements SuggestionClickListener, IdProvider {
    /** How many places of the history are kept. */
    public static int maxResults = 10;

    public ItemToggleBinding binding;
    public SuggestionsAdapter adapter;
    public final ArrayList suggestions = new ArrayList();
    /** true: the place is the departure; false: the destination. */
    public boolean isFromInput = true;
    /** The favourite slot being chosen, or null for a search place. */
    public Integer favoritePosition;

    @Override
    public String getScreenName() {
        return "Activity_SEARCH_AUTOCOMPLETE";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HashMap extras = getExtraHashMap();
        String prefill = "";
        if (extras != null) {
            Object fromInput = extras.get("extra-is-from-input");
            isFromInput = !(fromInput instanceof Boolean) || (Boolean) fromInput;
            Object input = extras.get("extra-input");
            prefill = input instanceof String ? (String) input : "";
            Object position = extras.get("extra-favorite-position");
            favoritePosition = position instanceof Integer ? (Integer) position : null;
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setHint(isFromInput ? R.string.search_from_txt : R.string.search_to_txt);
        row.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView clear = new ImageView(this);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setVisibility(View.GONE);
        row.addView(clear);
        root.addView(row);
        TextView empty = new TextView(this);
        empty.setText(R.string.error_no_search_results);
        empty.setVisibility(View.GONE);
        root.addView(empty);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SuggestionsAdapter(this, this, suggestions);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        binding = new ItemToggleBinding(root, row, clear, list, empty, 0);
        binding.inputField = input;
        clear.setOnClickListener(new ClickDispatcher(17, this));
        input.setText(prefill);
        input.setSelection(prefill.length());
        input.addTextChangedListener(new FormTextWatcher(this, 5, adapter));
        onQueryChanged();
        adapter.fetchSuggestions(prefill, new BookingCallback(this, 14, prefill));
    }

    /** The text changed: the clear icon shows while there is text; the no-suggestion text waits for the answer. */
    public void onQueryChanged() {
        EditText input = (EditText) binding.inputField;
        if (input.getText().length() > 0) {
            new AutocompleteViewUpdater(this, 0).run();
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        new AutocompleteViewUpdater(this, 1).run();
    }

    /** The text was cleared (the clear icon): the suggestions for no text show again. */
    public void onSearchCleared() {
        binding.titleText.setVisibility(View.GONE);
        adapter.fetchSuggestions("", new BookingCallback(this, 14, ""));
    }

    /** The suggestions for query arrived: with text and none found (only "stops nearby" listed), the no-suggestion text shows. */
    public void onSuggestionsShown(CharSequence query) {
        boolean none = query != null && query.length() > 0 && suggestions.size() == adapter.nodeSuggestions.size();
        binding.linkView.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds where a suggestion is before it is picked: "stops nearby" (LOCATION) is the device's
     * position, named from its address (asks for the permission first); a geocoding suggestion
     * (PLACE) gets its position from its text. The place found goes to callback.
     */
    public void lookupLocation(RideInfoSource location, Function1 callback) {
        if (location.getRideSummary() == LocationMode.LOCATION) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                LocationPermissions.requestLocationPermission(this);
                return;
            }
            LocationPermissions.getLastLocation(this, new MultiActionLambda(this, this, callback, 10), message -> {
                Toast.makeText(this, String.valueOf(message), Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        Coordinates place = location.getTerritory();
        GeocodeClient geocoder = ServiceLocator.getSecureStore();
        geocoder.geocode(place.getTitle(), (latitude, longitude) -> {
            place.latitude = ((Number) latitude).doubleValue();
            place.longitude = ((Number) longitude).doubleValue();
            place.setAddress(place.getTitle());
            return callback.invoke(place);
        }, message -> {
            Toast.makeText(this, String.valueOf(message), Toast.LENGTH_SHORT).show();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A favourite is picked as it is kept (its position is known). */
    public void resolveLocation(RideInfoSource location, Function1 callback) {
        callback.invoke(location);
    }

    /** The place is picked: kept in the history, then given to the search or the favourite slot. */
    @Override
    public void onLocationSelected(RideInfoSource place) {
        addToHistory(place);
        if (favoritePosition != null) {
            CustomerFavorites.set(favoritePosition, place);
            setResult(RESULT_OK);
            finish();
            return;
        }
        PropositionRepository search = ServiceLocator.getReadinessCheck();
        if (isFromInput) {
            search.searchData.departure = place;
        } else {
            search.searchData.destination = place;
        }
        search.updateState();
        setResult(RESULT_OK);
        finish();
    }

    /** A new id for a place picked by its position. */
    @Override
    public String newId() {
        return UUID.randomUUID().toString();
    }

    /** Puts the place first in "history_suggestions" (read back by SuggestionsAdapter), once, at most maxResults. */
    private void addToHistory(RideInfoSource place) {
        SharedPreferences preferences = (SharedPreferences) SharedPrefsProvider.instance().preferences;
        JSONArray history;
        try {
            history = new JSONArray(preferences.getString("history_suggestions", "[]"));
        } catch (JSONException e) {
            history = new JSONArray();
        }
        JSONObject entry;
        try {
            if (place instanceof Place) {
                entry = new JSONObject(((Place) place).json.toString());
                entry.put("position_type", LocationMode.NODE.name());
            } else {
                entry = place.getTerritory().toJson();
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        JSONArray kept = new JSONArray();
        kept.put(entry);
        for (int i = 0; i < history.length() && kept.length() < maxResults; i++) {
            JSONObject old = history.optJSONObject(i);
            if (old != null && !old.optString("position_type").equals(LocationMode.LOCATION.name())
                    && !sameTitle(old, place.getTitle())) {
                kept.put(old);
            }
        }
        preferences.edit().putString("history_suggestions", kept.toString()).apply();
    }

    private static boolean sameTitle(JSONObject entry, String title) {
        String label = entry.optString("label", entry.optString("name"));
        return label.equals(title) || entry.optString("address").equals(title);
    }

    /** The customer's favourite places (home = slot 0, work = slot 1), as the favourites screen saves them. */
    static final class CustomerFavorites {
        static void set(int slot, RideInfoSource place) {
            User user = ServiceLocator.currentCustomer instanceof User ? (User) ServiceLocator.currentCustomer : null;
            if (user == null) {
                return;
            }
            if (user.favorite == null) {
                user.favorite = new Favorite();
            }
            Coordinates position = place.getTerritory();
            Coordinates favorite = new Coordinates(place.getCode() != null ? String.valueOf(place.getCode()) : position.id,
                    position.getAddress().isEmpty() ? place.getTitle() : position.getAddress(), position.latitude, position.longitude);
            favorite.label = place.getTitle();
            favorite.mode = LocationMode.FAVORITE;
            if (slot == 0) {
                user.favorite.firstLocation = favorite;
            } else {
                user.favorite.secondLocation = favorite;
            }
        }
    }
}
