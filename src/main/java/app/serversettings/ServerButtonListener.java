/*
 * Handles the two buttons of a server row. Testing marks the row's test button as busy and sends a
 * GET to the server's health-check path through the backend client, with callbacks bound to the
 * row's holder. Switching builds a fresh copy of the server entry and asks the
 * ServerSettingsActivity behind the holder to confirm it in a dialog. The copy is handed to a
 * DispatchLambda as the dialog's action.
 */
package app.serversettings;

import accountpicker.SuccessCallback;

import android.content.Context;
import android.view.View;

import app.compose.DispatchLambda;

import app.continuations.ActionLambda;

import app.session.ServiceLocator;

import dialogs.DialogUtils;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;

import Rb.k_2;

import app.api.CallbackAdapter;
import app.api.ClickAdapter;
import app.api.ResponseParser;

import servers.NewServer;
import servers.SavedServer;
import servers.ServerEntry;
import servers.ServerEnvironment;

import strings.StringConcat;

public final class ServerButtonListener implements View.OnClickListener {
    public final int action;
    /**
     * Its listener must be a ServerSettingsActivity, because the switch branch casts it to one.
     */
    public final ServerViewHolder holder;
    public final ServerEntry server;

    public ServerButtonListener(ServerViewHolder serverViewHolder, ServerEntry serverEntry, int i) {
        this.action = i;
        this.holder = serverViewHolder;
        this.server = serverEntry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ServerEntry serverEntry = this.server;
        ServerViewHolder serverViewHolder = this.holder;
        // 0: test the server's health check, otherwise: ask to switch to the server
        switch (this.action) {
            case 0:
                k_2.f(serverViewHolder, "this$0");
                k_2.f(serverEntry, "$serverToTest");
                PUIButtonPrimary pUIButtonPrimary = serverViewHolder.testButton;
                // The button is relabeled, then disabled and tinted by tintTestButton, and its
                // tint is replaced with another color before the request goes out.
                pUIButtonPrimary.setText("TESTING...");
                serverViewHolder.tintTestButton();
                pUIButtonPrimary.setBackgroundTintList(a1.a_2.c(serverViewHolder.binding.rootLayout.getContext(), 2131034181));
                ServiceLocator serviceLocator = ServiceLocator.instance;
                BackendApi api = ServiceLocator.getApi();
                String serverUrl = serverEntry.getUrl();
                ActionLambda actionLambda = new ActionLambda(13, serverViewHolder);
                ClickAdapter clickAdapter = new ClickAdapter(6, serverViewHolder);
                k_2.f(serverUrl, "serverURL");
                HttpMethod httpMethod = HttpMethod.GET;
                // The health-check path is appended to the stored URL as it is: a URL X yields
                // X/healthchecks/checks/, so any trailing slash in X stays before the path.
                String healthCheckUrl = serverUrl.concat("/healthchecks/checks/");
                // ActionLambda 13 and ClickAdapter 6 both hold the holder; they are wrapped in
                // SuccessCallback, ResponseParser and CallbackAdapter layers before reaching
                // sendRequest.
                SuccessCallback successCallback = new SuccessCallback(actionLambda, 8);
                CallbackAdapter callbackAdapter = new CallbackAdapter(clickAdapter, 16);
                // The api client is cast to ServiceLocator below, so it must be one or the cast
                // throws ClassCastException.
                ServiceLocator.getTestManager();
                ((ServiceLocator) api.client).getBuilder().sendRequest(httpMethod, "", null, null, true, healthCheckUrl, new ResponseParser(10, successCallback), new CallbackAdapter(callbackAdapter, 15));
                return;
            default:
                k_2.f(serverViewHolder, "this$0");
                k_2.f(serverEntry, "$serverToSet");
                // The entry is copied, not reused. A NewServer copy takes the environment
                // currently set on the holder, while a SavedServer copy keeps only the name and
                // URL.
                boolean z = serverEntry instanceof NewServer;
                // Stays null for any entry that is neither a NewServer nor a SavedServer.
                ServerEntry serverToSet = null;
                if (z) {
                    NewServer newServer = (NewServer) serverEntry;
                    NewServer newServer2 = (NewServer) serverEntry;
                    ServerEnvironment serverEnvironment = serverViewHolder.environment;
                    // When no environment is set on the holder, the branch ends in a throw and no
                    // dialog appears.
                    if (serverEnvironment == null) {
                        k_2.k("environment");
                        throw null;
                    }
                    String name = newServer.name;
                    String url = newServer2.url;
                    serverToSet = new NewServer(name, url, serverEnvironment);
                } else if (serverEntry instanceof SavedServer) {
                    SavedServer savedServer = (SavedServer) serverEntry;
                    SavedServer savedServer2 = (SavedServer) serverEntry;
                    String name2 = savedServer.name;
                    String url2 = savedServer2.url;
                    serverToSet = new SavedServer(name2, url2);
                }
                k_2.c(serverToSet);
                Context activityContext = (ServerSettingsActivity) serverViewHolder.listener;
                activityContext.getClass();
                // The prompt shows the URL of the copy, for example Switch on X ?.
                String message = StringConcat.concat("Switch on ", serverToSet.getUrl(), " ?");
                String string = activityContext.getString(2131886263);
                String string2 = activityContext.getString(2131886217);
                k_2.e(string2, "getString(...)");
                DialogUtils.showDialog(activityContext, message, null, string, string2, new DispatchLambda(serverToSet, 5, activityContext), null, 68);
                return;
        }
    }
}
