/*
 * Opens the server settings from the sign-in screen, adds a server pointing at the URL of the
 * BackendStandIn started for the class, tests it, switches the app onto it and checks that
 * ServiceLocator.server now carries that name and URL. confirm taps the positive button of the
 * AlertDialog that is showing and waits for it to close, so each call must follow the action that
 * raises the dialog. The backend is created once before the class and closed after it.
 */
package io.ralbetia.padamvx.server_settings;

import static io.ralbetia.padamvx.Launcher.await;
import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.serversettings.ServerViewHolder;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.SplashActivity;
import io.ralbetia.padamvx.userinfo.signin.SignInActivity;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServerSettingsActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** Confirms the alert shown. */
    static void confirm() throws InterruptedException {
        // Both checks are needed: the latest dialog may not be an AlertDialog, or may already be
        // dismissed, and the wait holds until an alert is up.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> !alert.isShowing());
    }

    @Test
    public void aSavedServerSwitchedOnTakesTheAppsRequests() throws Exception {
        // From the sign-in screen's current server.
        SignInActivity signIn = Launcher.signInScreen(Launcher.start(backend, MainActivity.class));
        tap(signIn.findViewById(R.id.block_current_server));
        ServerSettingsActivity settings = Launcher.next(signIn, ServerSettingsActivity.class);
        // The add button, known by its word, shows its mark.
        ArrayList<View> add = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(add, "Add a server", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION makes findViewsWithText match the description, so
        // add.get(0) is the first view described that way.
        assertNotNull(((ImageView) add.get(0)).getDrawable());
        tap(add.get(0));
        ((EditText) settings.bindingAddServer.cardView).setText("Stand-in");
        ((EditText) settings.bindingAddServer.titleText).setText(backend.url + "/");
        confirm();
        RecyclerView list = settings.findViewById(2131297399);
        ServerViewHolder[] row = new ServerViewHolder[1];
        // Rows are bound asynchronously, so the wait rescans all children until one title reads
        // the name typed in; row is a one-element array because the lambda can only assign through
        // an effectively final reference.
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ServerViewHolder holder = (ServerViewHolder) list.getChildViewHolder(list.getChildAt(i));
                if (holder.titleView.getText().toString().equals("Stand-in")) row[0] = holder;
            }
            return row[0] != null;
        });
        // The row's header is tapped before its test button; switching on is awaited until enabled
        // after the test runs, and its confirmation must be accepted before ServiceLocator.server
        // changes.
        tap(row[0].headerBlock);
        tap(row[0].testButton);
        await(row[0].switchOnButton::isEnabled);
        assertTrue(row[0].switchOnButton.isEnabled());
        tap(row[0].switchOnButton);
        confirm();
        assertEquals("Stand-in", ServiceLocator.server.getName());
        assertEquals(backend.url, ServiceLocator.server.getUrl());
        // The app starts again on it.
        Launcher.next(Launcher.next(settings, SplashActivity.class), MainActivity.class);
    }
}
