package io.ralbetia.padamvx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.home.HomeFragment;
import app.session.ServiceLocator;
import app.session2.AppSession;

import io.ralbetia.padamvx.utils.ActivityContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import servers.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void theSplashLoadsTheParametersAndOpensTheHomeWithItsSearchAndDrawer() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        StartApp.awaitMain(3000);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The seed's only territory became the current one.
        assertEquals("demo", AppSession.currentTerritory.territoryKey);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartApp.awaitMain(2000);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertEquals(main.getString(R.string.title_search_ride), main.getTitle().toString());
        TextView search = main.findViewById(R.id.tv_home_search);
        assertTrue(search.isShown());
        assertEquals(main.getString(R.string.search_destination_hint), search.getHint().toString());
        // The first launch asks for the location and shows the onboarding over the home, which stays.
        List<String> opened = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }
        assertTrue(opened.toString(), opened.contains(ActivityContainer.class.getName()));

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        StartApp.awaitMain(300);
        List<String> menu = new ArrayList<>();
        StartApp.collectTexts(main.findViewById(R.id.block_menu_list), menu);
        // Signed out: no rides, notifications or wallet.
        assertEquals(Arrays.asList("Search a ride", "Service information"), menu);
        List<String> drawerTexts = new ArrayList<>();
        StartApp.collectTexts(drawer, drawerTexts);
        assertTrue(drawerTexts.toString(), drawerTexts.contains("Demo town") && !drawerTexts.contains("Wallet"));
    }
}
