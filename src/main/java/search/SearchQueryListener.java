package search;

import androidx.appcompat.widget.SearchView;

import app.serversettings.ServerFilter;
import app.serversettings.ServerListAdapter;

import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;

/**
 * Listens to a search field; kind 19 filters the server list of the server settings screen
 * (activity) as the text changes. Submitting changes nothing more: the list is already filtered.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Object activity;

    public SearchQueryListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        switch (this.kind) {
            case 19: {
                ServerListAdapter adapter = ((ServerSettingsActivity) this.activity).serverAdapter;
                if (adapter != null) {
                    new ServerFilter(adapter, 0).filter(newText);
                }
                return true;
            }
            default:
                throw new IllegalStateException("No search listener of kind " + this.kind);
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
