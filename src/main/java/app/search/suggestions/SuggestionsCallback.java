/*
 * Handles results of the two lookups updateSuggestions starts: index 0 takes an ArrayList of
 * places, 1 a String, any other index an ArrayList of nodes. Each case replaces one adapter list,
 * then calls the wrapped a_2, a SuggestionsUpdater that rebuilds the merged list.
 */
package app.search.suggestions;

import Db.x_2;

import Eb.n_2;

import Qb.a_2;
import Qb.c_2;

import Rb.k_2;
import Rb.l_2;

import java.util.ArrayList;

public final class SuggestionsCallback extends l_2 implements c_2 {
    public final int index;
    public final SuggestionsAdapter adapter;
    public final a_2 callback;

    public SuggestionsCallback(SuggestionsAdapter suggestionsAdapter, l_2 lambda, int i) {
        super(1);
        this.index = i;
        this.adapter = suggestionsAdapter;
        this.callback = (a_2) lambda;
    }

    @Override
    public final Object H(Object obj) {
        switch (index) {
            case 0:
                ArrayList places = (ArrayList) obj;
                k_2.f(places, "it");
                this.adapter.placesSuggestions = new ArrayList(n_2.e1(places, 5));
                this.callback.l();
                return x_2.a;
            case 1:
                // The String is only checked for non-null; placesSuggestions is emptied so the
                // rebuild drops places from an earlier query.
                k_2.f((String) obj, "it");
                this.adapter.placesSuggestions = new ArrayList();
                this.callback.l();
                return x_2.a;
            default:
                ArrayList nodes = (ArrayList) obj;
                k_2.f(nodes, "it");
                this.adapter.catalogSuggestions = new ArrayList(nodes);
                this.callback.l();
                return x_2.a;
        }
    }
}
