/*
 * Android's Filter runs performFiltering off the main thread and passes its results to
 * publishResults, which puts the matches into the adapter picked by kind. The adapter field is
 * typed Object so one filter serves both adapters, and each method casts it by kind.
 */
package app.serversettings;

import android.widget.Filter;

import servers.ServerEntry;

import territories.TerritoryAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters a list by the text typed in its search field, case aside; an empty text keeps every
 * item. kind 0: the server list (a server stays when its name or URL contains the text); kind 1:
 * the territory list (by name, leaving out the territory selected).
 */
public final class ServerFilter extends Filter {
    public final Object adapter;
    public final int kind;

    public ServerFilter(ServerListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public ServerFilter(TerritoryAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint counts as empty, so every item is kept. Lower-casing with Locale.ROOT
        // keeps matching the same on any device language; for example "  Paris " becomes "paris",
        // which matches "Paris-Nord".
        String query = constraint != null ? constraint.toString().trim().toLowerCase(Locale.ROOT) : "";
        ArrayList matches = new ArrayList();
        switch (this.kind) {
            case 0:
                // The loop walks a copy of the list, so it is not disturbed if the adapter's list
                // changes while filtering runs.
                for (Object item : new ArrayList(((ServerListAdapter) this.adapter).servers)) {
                    ServerEntry server = (ServerEntry) item;
                    if (query.isEmpty() || server.getName().toLowerCase(Locale.ROOT).contains(query)
                            || server.getUrl().toLowerCase(Locale.ROOT).contains(query)) {
                        matches.add(server);
                    }
                }
                break;
            case 1: {
                TerritoryAdapter territories = (TerritoryAdapter) this.adapter;
                for (String name : new ArrayList<>(territories.allNames)) {
                    // The selected territory is left out even when the query is empty, so five
                    // names with one of them selected give four.
                    if (!name.equals(territories.selected) && (query.isEmpty() || name.toLowerCase(Locale.ROOT).contains(query))) {
                        matches.add(name);
                    }
                }
                break;
            }
            default:
                // Only kinds 0 and 1 are handled; any other kind fails here, before any results
                // are published.
                throw new IllegalStateException("No filter of kind " + this.kind);
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Null values become an empty list, so the adapter is never handed null.
        ArrayList values = results.values != null ? (ArrayList) results.values : new ArrayList();
        if (this.kind == 1) {
            ((TerritoryAdapter) this.adapter).territoryNames = values;
            ((TerritoryAdapter) this.adapter).h();
        } else {
            ((ServerListAdapter) this.adapter).filteredServers = values;
            ((ServerListAdapter) this.adapter).h();
        }
    }
}
