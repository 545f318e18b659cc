/*
 * Runs when one suggestion source of SuggestionsAdapter finishes. Every index, from 0 to the
 * default case, does the same: it clears the adapter's shared suggestions list, refills it from
 * the node, location, history, catalog and places lists in that order, passes an AdapterRefresher
 * to the activity's runOnUiThread, then calls the a_2 it wraps. The index only records which
 * source built the updater, so any change to the merge must be repeated in every case. The
 * per-source fields are read at call time, picking up lists that other sources replaced meanwhile.
 */
package app.search.suggestions;

import Db.x_2;

import Qb.a_2;

import Rb.l_2;

import java.util.ArrayList;

import ui.AdapterRefresher;

public final class SuggestionsUpdater extends l_2 implements a_2 {
    public final int index;
    public final SuggestionsAdapter adapter;
    public final a_2 callback;

    /**
     * lambda must also implement a_2, or this cast fails at construction.
     */
    public SuggestionsUpdater(SuggestionsAdapter suggestionsAdapter, l_2 lambda, int i) {
        super(0);
        this.index = i;
        this.adapter = suggestionsAdapter;
        this.callback = (a_2) lambda;
    }

    @Override
    public final Object l() {
        switch (index) {
            case 0: {
                SuggestionsAdapter adapter = this.adapter;
                ArrayList suggestions = adapter.suggestions;
                // Clearing first matters because the list is reused in place; without it each
                // rebuild would append duplicates. With 1 node, 2 locations, no history, 3 catalog
                // and 5 places entries, rows 0 to 10 hold them in that order, places at 6 to 10.
                suggestions.clear();
                suggestions.addAll(adapter.nodeSuggestions);
                suggestions.addAll(adapter.locationSuggestions);
                suggestions.addAll(adapter.historySuggestions);
                suggestions.addAll(adapter.catalogSuggestions);
                suggestions.addAll(adapter.placesSuggestions);
                // runOnUiThread runs the refresher at once on the UI thread and posts it from any
                // other thread, so rows refresh on the UI thread even when the rebuild runs
                // elsewhere.
                adapter.activity.runOnUiThread(new AdapterRefresher(22, adapter));
                // The wrapped a_2 runs once the refresher is handed over, not after the rows are
                // redrawn; when posted, the redraw may come later.
                this.callback.l();
                return x_2.a;
            }
            // Cases 1 to 6 repeat case 0 line for line.
            case 1: {
                SuggestionsAdapter adapter = this.adapter;
                ArrayList suggestions = adapter.suggestions;
                suggestions.clear();
                suggestions.addAll(adapter.nodeSuggestions);
                suggestions.addAll(adapter.locationSuggestions);
                suggestions.addAll(adapter.historySuggestions);
                suggestions.addAll(adapter.catalogSuggestions);
                suggestions.addAll(adapter.placesSuggestions);
                adapter.activity.runOnUiThread(new AdapterRefresher(22, adapter));
                this.callback.l();
                return x_2.a;
            }
            case 2: {
                SuggestionsAdapter adapter = this.adapter;
                ArrayList suggestions = adapter.suggestions;
                suggestions.clear();
                suggestions.addAll(adapter.nodeSuggestions);
                suggestions.addAll(adapter.locationSuggestions);
                suggestions.addAll(adapter.historySuggestions);
                suggestions.addAll(adapter.catalogSuggestions);
                suggestions.addAll(adapter.placesSuggestions);
                adapter.activity.runOnUiThread(new AdapterRefresher(22, adapter));
                this.callback.l();
                return x_2.a;
            }
            case 3: {
                SuggestionsAdapter adapter = this.adapter;
                ArrayList suggestions = adapter.suggestions;
                suggestions.clear();
                suggestions.addAll(adapter.nodeSuggestions);
                suggestions.addAll(adapter.locationSuggestions);
                suggestions.addAll(adapter.historySuggestions);
                suggestions.addAll(adapter.catalogSuggestions);
                suggestions.addAll(adapter.placesSuggestions);
                adapter.activity.runOnUiThread(new AdapterRefresher(22, adapter));
                this.callback.l();
                return x_2.a;
            }
            case 4: {
                SuggestionsAdapter adapter = this.adapter;
                ArrayList suggestions = adapter.suggestions;
                suggestions.clear();
                suggestions.addAll(adapter.nodeSuggestions);
                suggestions.addAll(adapter.locationSuggestions);
                suggestions.addAll(adapter.historySuggestions);
                suggestions.addAll(adapter.catalogSuggestions);
                suggestions.addAll(adapter.placesSuggestions);
                adapter.activity.runOnUiThread(new AdapterRefresher(22, adapter));
                this.callback.l();
                return x_2.a;
            }
            case 5: {
                SuggestionsAdapter adapter = this.adapter;
                ArrayList suggestions = adapter.suggestions;
                suggestions.clear();
                suggestions.addAll(adapter.nodeSuggestions);
                suggestions.addAll(adapter.locationSuggestions);
                suggestions.addAll(adapter.historySuggestions);
                suggestions.addAll(adapter.catalogSuggestions);
                suggestions.addAll(adapter.placesSuggestions);
                adapter.activity.runOnUiThread(new AdapterRefresher(22, adapter));
                this.callback.l();
                return x_2.a;
            }
            case 6: {
                SuggestionsAdapter adapter = this.adapter;
                ArrayList suggestions = adapter.suggestions;
                suggestions.clear();
                suggestions.addAll(adapter.nodeSuggestions);
                suggestions.addAll(adapter.locationSuggestions);
                suggestions.addAll(adapter.historySuggestions);
                suggestions.addAll(adapter.catalogSuggestions);
                suggestions.addAll(adapter.placesSuggestions);
                adapter.activity.runOnUiThread(new AdapterRefresher(22, adapter));
                this.callback.l();
                return x_2.a;
            }
            // Covers index 7, which the zone branch's history source uses, and any other index.
            default: {
                SuggestionsAdapter adapter = this.adapter;
                ArrayList suggestions = adapter.suggestions;
                suggestions.clear();
                suggestions.addAll(adapter.nodeSuggestions);
                suggestions.addAll(adapter.locationSuggestions);
                suggestions.addAll(adapter.historySuggestions);
                suggestions.addAll(adapter.catalogSuggestions);
                suggestions.addAll(adapter.placesSuggestions);
                adapter.activity.runOnUiThread(new AdapterRefresher(22, adapter));
                this.callback.l();
                return x_2.a;
            }
        }
    }
}
