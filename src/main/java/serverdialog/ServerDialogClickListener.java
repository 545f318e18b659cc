/*
 * Handles the save button of the add or edit server dialog. It reads the name and URL fields from
 * the activity's add-server binding, checks them, writes the server through ServerList.put,
 * refreshes the activity's adapter and server count, and closes the dialog. When a check fails, it
 * sets an error on that field and returns, leaving the dialog open.
 */
package serverdialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.serversettings.ServerListAdapter;

import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;

import servers.SavedServer;
import servers.ServerEntry;
import servers.ServerList;

import java.util.ArrayList;

/**
 * The positive button of the add/edit server dialog; kind 1 saves the server typed in the
 * dialog: a new one when server is null, else in place of server. Both fields are required; the
 * URL is kept without its trailing slashes, since the app appends "/api/..." to it.
 */
public final class ServerDialogClickListener implements View.OnClickListener {
    public final ServerSettingsActivity activity;
    public final ServerEntry server;
    public final AlertDialog dialog;
    public final int kind;

    public ServerDialogClickListener(ServerSettingsActivity activity, ServerEntry server, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.server = server;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The binding's cardView and titleText fields are cast to EditText: cardView is
                // the name input and titleText is the URL input.
                EditText nameInput = (EditText) this.activity.bindingAddServer.cardView;
                EditText urlInput = (EditText) this.activity.bindingAddServer.titleText;
                String name = nameInput.getText().toString().trim();
                String url = urlInput.getText().toString().trim();
                while (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
                if (name.isEmpty()) {
                    nameInput.setError("Server name");
                    return;
                }
                if (!url.startsWith("http://") && !url.startsWith("https://") || url.indexOf("://") + 3 >= url.length()) {
                    urlInput.setError("Server URL");
                    return;
                }
                // A null server appends the new entry. Otherwise the entry matching it by name and
                // URL is replaced.
                ArrayList servers = ServerList.put(this.server, new SavedServer(name, url));
                ServerListAdapter adapter = this.activity.serverAdapter;
                if (adapter != null) {
                    // The adapter gets two separate copies, one for its full list and one for its
                    // filtered list, before h() is called.
                    adapter.servers = new ArrayList(servers);
                    adapter.filteredServers = new ArrayList(servers);
                    adapter.h();
                }
                this.activity.updateServerCount();
                this.dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("No dialog action of kind " + this.kind);
        }
    }
}
