package app.compose;

import android.app.Activity;

import app.session.ServiceLocator;
import app.serversettings.ServerListAdapter;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import servers.ServerEntry;
import servers.ServerList;

import java.util.ArrayList;

/**
 * A no-argument action whose behaviour is chosen by kind, on captured and target: 4 deletes the
 * saved server captured from the list of the server settings screen (target), 5 makes the server
 * captured the app's server and starts the app again on it.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    public final Object captured;
    public final int kind;
    public final Object target;

    public DispatchLambda(Object captured, int kind, Object target) {
        super(0);
        this.captured = captured;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4: {
                ServerSettingsActivity activity = (ServerSettingsActivity) this.target;
                ArrayList servers = ServerList.remove((ServerEntry) this.captured);
                ServerListAdapter adapter = activity.serverAdapter;
                if (adapter != null) {
                    adapter.servers = new ArrayList(servers);
                    adapter.filteredServers = new ArrayList(servers);
                    adapter.h();
                }
                activity.updateServerCount();
                return Unit.INSTANCE;
            }
            case 5: {
                ServerEntry server = (ServerEntry) this.captured;
                // A server built from a domain is kept in the list, so it can be chosen again.
                ArrayList servers = ServerList.getServers();
                if (ServerList.indexOf(servers, server) < 0) {
                    ServerList.put(null, new servers.SavedServer(server.getName(), server.getUrl()));
                }
                ServiceLocator.selectServer(server);
                DialogUtils.restart((Activity) this.target);
                return Unit.INSTANCE;
            }
            case 16:
                // A suggestion tapped in the address search (target) goes to its controller.
                ((app.address.search.SearchController) this.captured).onSuggestionSelected((model.SearchSuggestion) this.target);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
