/*
 * Handles the edit and delete icons of a saved server row by calling into the
 * ServerSettingsActivity that owns the row. Editing opens the activity's server dialog for the
 * entry. Deleting first asks for confirmation in a dialog whose action is a DispatchLambda holding
 * the entry and the activity.
 */
package app.serversettings;

import android.content.Context;
import android.view.View;

import app.compose.DispatchLambda;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;

import Rb.k_2;

import servers.SavedServer;

import text.StringBuilders;

public final class ServerMenuListener implements View.OnClickListener {
    public final int action;
    public final ServerViewHolder holder;
    /**
     * Only SavedServer entries reach this class, since ServerListAdapter gives new entries no edit
     * or delete icon.
     */
    public final SavedServer server;

    public ServerMenuListener(ServerViewHolder serverViewHolder, SavedServer savedServer, int i) {
        this.action = i;
        this.holder = serverViewHolder;
        this.server = savedServer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: edit the server, otherwise: ask to delete it
        switch (this.action) {
            case 0:
                ServerViewHolder serverViewHolder = this.holder;
                k_2.f(serverViewHolder, "this$0");
                SavedServer savedServer = this.server;
                k_2.f(savedServer, "$serverToEdit");
                // The holder's listener must be a ServerSettingsActivity here, or the cast throws
                // ClassCastException.
                ServerSettingsActivity serverSettingsActivity = (ServerSettingsActivity) serverViewHolder.listener;
                serverSettingsActivity.getClass();
                serverSettingsActivity.showServerDialog(savedServer);
                return;
            default:
                ServerViewHolder serverViewHolder2 = this.holder;
                k_2.f(serverViewHolder2, "this$0");
                SavedServer savedServer2 = this.server;
                k_2.f(savedServer2, "$serverToDelete");
                Context activityContext = (ServerSettingsActivity) serverViewHolder2.listener;
                activityContext.getClass();
                // The prompt names the server, for example Are you sure you want to delete X ?.
                String message = StringBuilders.appendAndBuild(new StringBuilder("Are you sure you want to delete "), savedServer2.name, " ?");
                String string = activityContext.getString(2131886263);
                String string2 = activityContext.getString(2131886217);
                k_2.e(string2, "getString(...)");
                // Uses the same two button strings as the switch prompt; DispatchLambda gets code
                // 4 here, where the switch prompt uses 5.
                DialogUtils.showDialog(activityContext, message, null, string, string2, new DispatchLambda(savedServer2, 4, activityContext), null, 68);
                return;
        }
    }
}
