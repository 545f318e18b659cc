package io.ralbetia.padamvx.server_settings;

import static io.ralbetia.padamvx.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.serversettings.ServerViewHolder;
import app.session.ServiceLocator;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.SplashActivity;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    static void await(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void confirm() throws InterruptedException {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(300);
    }

    @Test
    public void aSavedServerSwitchedOnTakesTheAppsRequests() throws Exception {
        ServerSettingsActivity settings = Robolectric.buildActivity(ServerSettingsActivity.class).setup().get();
        // The add button, known by its word, shows its mark.
        ArrayList<View> add = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(add, "Add a server", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertNotNull(((ImageView) add.get(0)).getDrawable());
        tap(add.get(0));
        ((EditText) settings.bindingAddServer.cardView).setText("Local");
        ((EditText) settings.bindingAddServer.titleText).setText(backend.url + "/");
        confirm();
        RecyclerView list = settings.findViewById(2131297399);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ServerViewHolder row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ServerViewHolder holder = (ServerViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (holder.titleView.getText().toString().equals("Local")) row = holder;
        }
        tap(row.headerBlock);
        tap(row.testButton);
        await(1500);
        assertTrue(row.switchOnButton.isEnabled());
        tap(row.switchOnButton);
        confirm();
        assertEquals(backend.url, ServiceLocator.server.getUrl());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        await(3000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
